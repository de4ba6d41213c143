package menu

/**
 * The signed-in account: name, e-mail and the sign-out link.
 */
class MenuItemLogout(
    @JvmField val userName: String?,
    @JvmField val userEmail: String?,
    @JvmField val url: String
) : MenuElement()
