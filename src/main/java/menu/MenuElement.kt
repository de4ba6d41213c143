package menu

/**
 * One entry of the menu: the account group (MenuItemGroup of MenuItemLogout or MenuItemAuth) or a
 * server menu item (MenuItem).
 */
abstract class MenuElement
