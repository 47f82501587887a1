package unnamed

/** The app's own icon set, grouped by style. */
object AppIcons {
    object Default

    @JvmField
    val registry = IconRegistry()

    @JvmField val homeIcon: Lazy<TabIcon> = lazy { registry.icon("ic_home") }
    @JvmField val homeSelectedIcon: Lazy<TabIcon> = lazy { registry.icon("ic_home_selected") }
    @JvmField val exploreIcon: Lazy<TabIcon> = lazy { registry.icon("ic_explore") }
    @JvmField val exploreSelectedIcon: Lazy<TabIcon> = lazy { registry.icon("ic_explore_selected") }
    @JvmField val profileIcon: Lazy<TabIcon> = lazy { registry.icon("ic_profile") }
    @JvmField val profileSelectedIcon: Lazy<TabIcon> = lazy { registry.icon("ic_profile_selected") }
    @JvmField val myListIcon: Lazy<TabIcon> = lazy { registry.icon("ic_my_list") }
    @JvmField val myListSelectedIcon: Lazy<TabIcon> = lazy { registry.icon("ic_my_list_selected") }

    /** The icon of a tab that has no artwork of its own in [style]. */
    @JvmStatic
    fun placeholder(style: Default): TabIcon = registry.icon("ic_placeholder")
}

/** An icon drawn from one of the app's drawable resources, named as in composeResources/drawable. */
data class IconDrawable(val resourceName: String)

val AppIcons.Default.upiIcon: IconDrawable
    get() = IconDrawable("ic_upi")

/** A bottom-bar icon, named as its drawable resource. */
data class TabIcon(val resourceName: String)

/** The app's tab icons by resource name, each made once. */
class IconRegistry {
    private val icons = java.util.concurrent.ConcurrentHashMap<String, TabIcon>()

    fun icon(resourceName: String): TabIcon = icons.getOrPut(resourceName) { TabIcon(resourceName) }
}
