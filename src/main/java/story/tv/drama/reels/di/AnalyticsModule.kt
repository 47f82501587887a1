package story.tv.drama.reels.di

import com.greenhorn.neuronet.NeuronetClient
import com.greenhorn.neuronet.domain.model.NeuronetConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import story.tv.drama.reels.core.data.AppProperties
import unnamed.AnalyticsManager
import unnamed.AppAnalytics

/** Product analytics: the manager every view model tracks through (made at start, so the static Analytics calls reach it), and the Neuronet client on the backend's host. */
val analyticsModule = module {
    single<AnalyticsManager>(createdAtStart = true) { AppAnalytics(androidContext(), get(), lazy { get<NeuronetClient>() }) }
    single {
        NeuronetClient(
            NeuronetConfig(AppProperties.baseUrl, AppProperties.get(NEURONET_API_KEY), androidContext().packageName),
        )
    }
}

/** The setting that holds the Neuronet API key. */
const val NEURONET_API_KEY = "neuronet_api_key"
