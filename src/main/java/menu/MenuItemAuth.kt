package menu

/**
 * The signed-out account: the sign-in link.
 */
class MenuItemAuth(@JvmField val url: String) : MenuElement()
