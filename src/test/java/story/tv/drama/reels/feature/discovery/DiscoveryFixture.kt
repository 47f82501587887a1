package story.tv.drama.reels.feature.discovery

import android.os.Looper
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment
import unnamed.AppPreferences
import unnamed.ExperimentsManager
import unnamed.NetworkClient
import unnamed.SectionServiceHolder

/** The discovery chain over the network fixture, signed in as user 1. */
class DiscoveryFixture(dir: File) : AutoCloseable {
    val net = NetworkFixture(dir, "access-1", "refresh-1")
    val content = SectionServiceHolder(SectionContentApiService(net.client), net.konnectivity)
    val sectionContent = GetSectionContentUseCaseImpl(content)

    override fun close() = net.close()
}

/** The recent_search table, in memory (the Room database is not part of these jobs). */
class RecentSearches : AppPreferences {
    private val rows = LinkedHashMap<String, Long>()

    override suspend fun getRecentSearches(limit: Int) = rows.entries.sortedByDescending { it.value }.take(limit).map { it.key }

    override suspend fun insert(query: String, searchedAt: Long) {
        rows[query] = searchedAt
    }

    override suspend fun clearAll() = rows.clear()
}

/** No experiments stored: every variant is control (the Room database is not part of these jobs). */
val noExperiments = ExperimentsManager(object : NetworkClient {
    override suspend fun replaceAll(experiments: List<UserExperiment>) = Unit

    override suspend fun getExperimentVariant(key: String) = 0

    override suspend fun clear() = Unit
})

/** Runs the main looper until [condition] holds (view models work on the main thread, requests on others). */
fun awaitMain(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
        Thread.sleep(10)
    }
}

/** Presents a paging flow as a list does, and reads the items it has loaded. */
class PagedItems<T : Any>(flow: Flow<PagingData<T>>) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val presenter = object : PagingDataPresenter<T>(mainContext = Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
    }

    init {
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
    }

    fun items(): List<T> = presenter.snapshot().items

    /** Reads the last loaded item, which asks for the next page. */
    fun scrollToEnd() {
        if (presenter.size > 0) presenter[presenter.size - 1]
    }

    override fun close() = scope.cancel()
}
