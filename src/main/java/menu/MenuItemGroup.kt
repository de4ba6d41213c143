package menu

/**
 * The account group at the top of the menu.
 */
class MenuItemGroup(@JvmField val menu: List<MenuElement>) : MenuElement()
