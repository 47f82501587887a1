package unnamed

import story.tv.drama.reels.core.data.AppProperties

/**
 * App settings that the backend's global config may change: GetGlobalConfigUseCase stores each
 * config entry as an [AppProperties] setting, and every read here takes the stored value, else the
 * app's own default.
 */
class RemoteConfig {
    class Links {
        val faqUrl: String get() = setting(FAQ_URL)
        val termsUrl: String get() = setting(TERMS_URL)
        val privacyUrl: String get() = setting(PRIVACY_URL)
    }

    class DeepLinkConfig {
        /** The app's own link scheme, as the manifest declares it. */
        val scheme: String get() = setting(DEEPLINK_SCHEME)
        val webHost: String get() = setting(WEB_HOST)
    }

    class App {
        val id: String get() = setting(APP_ID)
    }

    val links = Links()
    val deepLinkConfig = DeepLinkConfig()
    val deepLink: DeepLinkConfig get() = deepLinkConfig
    val deepLinks: DeepLinkConfig get() = deepLinkConfig
    val app = App()
    val helpTitle: String get() = setting(HELP_TITLE)

    companion object {
        const val FAQ_URL = "faq_url"
        const val TERMS_URL = "terms_url"
        const val PRIVACY_URL = "privacy_url"
        const val HELP_TITLE = "help_title"
        const val DEEPLINK_SCHEME = "deeplink_scheme"
        const val WEB_HOST = "web_host"
        const val APP_ID = "app_id"

        private const val DEFAULT_WEB_HOST = "storytv.app"

        private val defaults = mapOf(
            DEEPLINK_SCHEME to "storytv",
            WEB_HOST to DEFAULT_WEB_HOST,
            APP_ID to "story.tv.drama.reels",
            FAQ_URL to "https://$DEFAULT_WEB_HOST/faq",
            TERMS_URL to "https://$DEFAULT_WEB_HOST/terms",
            PRIVACY_URL to "https://$DEFAULT_WEB_HOST/privacy",
            HELP_TITLE to "Help & Support",
        )

        private fun setting(key: String): String = AppProperties.get(key).ifEmpty { defaults[key].orEmpty() }
    }
}
