package story.tv.drama.reels.di

import com.appsflyer.AppsFlyerLib
import com.greenhorn.neuronet.NeuronetClient
import com.greenhorn.neuronet.domain.model.NeuronetConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.onClose
import org.koin.dsl.module
import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.feature.hometab.presentation.DramaImpressions
import unnamed.AnalyticsManager
import unnamed.AppAnalytics
import unnamed.AppsFlyerListener

/** Product analytics: the manager every view model tracks through (made at start, so the static Analytics calls reach it), and the Neuronet client on the backend's host. */
val analyticsModule = module {
    single<AnalyticsManager>(createdAtStart = true) { AppAnalytics(androidContext(), get(), lazy { get<NeuronetClient>() }) } onClose {
        (it as? AppAnalytics)?.close()
    }
    // AppsFlyer's conversion and deep-link callbacks; the SDK starts when a dev key is set.
    single(createdAtStart = true) {
        AppsFlyerListener(get(), androidContext(), get()).also { listener ->
            val devKey = AppProperties.get(APPSFLYER_DEV_KEY)
            if (devKey.isNotEmpty()) {
                AppsFlyerLib.getInstance().apply {
                    init(devKey, listener, androidContext())
                    subscribeForDeepLink(listener)
                    start(androidContext())
                }
                listener.appsFlyerLib = AppsFlyerLib.getInstance()
            }
        }
    }
    // The drama impressions of the home sections' shows.
    single { DramaImpressions(get(), get(), androidContext()) }
    single {
        NeuronetClient(
            NeuronetConfig(AppProperties.baseUrl, AppProperties.get(NEURONET_API_KEY), androidContext().packageName),
        )
    }
}

/** The settings that hold the AppsFlyer dev key and the Neuronet API key. */
const val APPSFLYER_DEV_KEY = "appsflyer_dev_key"

const val NEURONET_API_KEY = "neuronet_api_key"
