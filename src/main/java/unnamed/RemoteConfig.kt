package unnamed

/**
 * The app settings under the name the login, info and deep-link code reads them by. The backend's
 * global config may change each one (GetGlobalConfigUseCase stores its entries as app settings);
 * a setting that is not set reads as the app's own default.
 */
typealias RemoteConfig = AppSettings

class ConfigLinks(private val settings: AppSettings) {
    val faqUrl: String get() = settings.withDefault(RemoteConfigKeys.FAQ_URL)
    val termsUrl: String get() = settings.withDefault(RemoteConfigKeys.TERMS_URL)
    val privacyUrl: String get() = settings.withDefault(RemoteConfigKeys.PRIVACY_URL)
}

class DeepLinkConfig(private val settings: AppSettings) {
    /** The app's own link scheme, as the manifest declares it. */
    val scheme: String get() = settings.withDefault(AppDependencies.DEEPLINK_SCHEME)
    val webHost: String get() = settings.withDefault(RemoteConfigKeys.WEB_HOST)
}

class AppIdentity(private val settings: AppSettings) {
    val id: String get() = settings.withDefault(RemoteConfigKeys.APP_ID)
}

val AppSettings.links: ConfigLinks get() = ConfigLinks(this)
val AppSettings.deepLinkConfig: DeepLinkConfig get() = DeepLinkConfig(this)
val AppSettings.deepLink: DeepLinkConfig get() = deepLinkConfig
val AppSettings.deepLinks: DeepLinkConfig get() = deepLinkConfig
val AppSettings.app: AppIdentity get() = AppIdentity(this)
val AppSettings.helpTitle: String get() = withDefault(RemoteConfigKeys.HELP_TITLE)

object RemoteConfigKeys {
    const val FAQ_URL = "faq_url"
    const val TERMS_URL = "terms_url"
    const val PRIVACY_URL = "privacy_url"
    const val HELP_TITLE = "help_title"
    const val WEB_HOST = "web_host"
    const val APP_ID = "app_id"

    private const val DEFAULT_WEB_HOST = "storytv.app"

    val defaults = mapOf(
        AppDependencies.DEEPLINK_SCHEME to "storytv",
        WEB_HOST to DEFAULT_WEB_HOST,
        APP_ID to "story.tv.drama.reels",
        FAQ_URL to "https://$DEFAULT_WEB_HOST/faq",
        TERMS_URL to "https://$DEFAULT_WEB_HOST/terms",
        PRIVACY_URL to "https://$DEFAULT_WEB_HOST/privacy",
        HELP_TITLE to "Help & Support",
    )
}

private fun AppSettings.withDefault(key: String): String = this[key].ifEmpty { RemoteConfigKeys.defaults[key].orEmpty() }
