// Stands in for the Compose resources generated for the app under the invented names the settings list reads (AppResources.Drawables, DrawableResources): each icon is a named vector without path data.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class AppResources private constructor() {
    object Drawables
}

/** The generated resources' holder; a lazily made value (an icon) where one is given. */
class poa(initializer: () -> Any? = { null }) {
    val value: Any? by lazy(initializer)
}

object DrawableResources {
    @JvmField val resourceHolder = poa()
    @JvmField val videoSettingsIcon = icon("video_settings")
    @JvmField val shareIcon = icon("share")
    @JvmField val myListIcon = icon("my_list")
    @JvmField val transactionHistoryIcon = icon("transaction_history")
    @JvmField val privacyPolicyIcon = icon("privacy_policy")
    @JvmField val termsIcon = icon("terms")
    @JvmField val contactUsIcon = icon("contact_us")
    @JvmField val logoutIcon = icon("logout")
    @JvmField val deleteAccountIcon = icon("delete_account")
    @JvmField val aboutIcon = icon("about")
    private val subscriptionSettings = icon("subscription_settings")

    @JvmStatic fun subscriptionSettingsIcon(drawables: AppResources.Drawables): ImageVector = subscriptionSettings.value

    private fun icon(name: String): Lazy<ImageVector> = lazy { ImageVector(name, emptyList()) }
}
