package unnamed

/** The app's own icon set, grouped by style. */
object AppIcons {
    object Default
}

/** An icon drawn from one of the app's drawable resources, named as in composeResources/drawable. */
data class IconDrawable(val resourceName: String)

val AppIcons.Default.upiIcon: IconDrawable
    get() = IconDrawable("ic_upi")
