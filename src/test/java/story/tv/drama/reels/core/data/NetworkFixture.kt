package story.tv.drama.reels.core.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService
import story.tv.drama.reels.core.feature.analytics.data.repository.AnalyticsRepositoryImpl
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import unnamed.ContextHolder
import unnamed.KonnectivityImpl

/** The app's network chain on Wi-Fi, pointed at a freshly started backend stand-in, signed in with [refreshToken]. */
class NetworkFixture(dir: File, accessToken: String, refreshToken: String) : AutoCloseable {
    val server = BackendServer().start()
    /**
     * Each fixture writes its own file under dir, so a test with a fresh temporary folder starts
     * with an empty store.
     */
    val dataStore = DataStoreManagerImpl(PreferenceDataStoreFactory.create { File(dir, "test.preferences_pb") })
    val konnectivity: KonnectivityImpl
    val client: HttpClient
    val analytics: AnalyticsRepositoryImpl

    init {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are set on the active network before KonnectivityImpl is created from
        // the app.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        konnectivity = KonnectivityImpl.create(app)
        // View models made without MainActivity show their toasts in the application's context.
        ContextHolder.contextReference = WeakReference(app)
        // runBlocking makes the writes finish here, so the tokens and session id are stored before
        // anything below uses dataStore.
        runBlocking {
            dataStore.setData(DataStoreKey.JWT_TOKEN, accessToken)
            dataStore.setData(DataStoreKey.REFRESH_TOKEN, refreshToken)
            dataStore.setData(DataStoreKey.SESSION_ID, 1L)
        }
        AppProperties.set(AppProperties.BASE_URL, server.url)
        client = HttpClientFactory.create(OkHttp.create(), dataStore)
        analytics = AnalyticsRepositoryImpl(AnalyticsService(client), konnectivity)
    }

    override fun close() {
        // Compositions started during the test are disposed and the list emptied, so none of them
        // keeps running into the next test.
        unnamed.startedScreens.onEach { it.disposeComposition() }.clear()
        // The application context set in init is cleared along with the client and server.
        ContextHolder.contextReference = null
        client.close()
        server.stop()
    }
}
