package menu

/**
 * The signed-in account: name, e-mail (the stored profile picture url, userProfile) and the sign-out link.
 */
class MenuItemLogout(
    @JvmField val userName: String?,
    @JvmField val userEmail: String?,
    @JvmField val url: String
) : MenuElement()
