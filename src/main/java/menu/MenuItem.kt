package menu

/**
 * A server menu entry: its title, whether it needs a signed-in user, its link (none expands the
 * sub-entries) and its sub-entries.
 */
class MenuItem(
    @JvmField val title: String?,
    @JvmField val isRestricted: Boolean,
    @JvmField val action: String?,
    @JvmField val subItems: List<MenuItem>
) : MenuElement()
