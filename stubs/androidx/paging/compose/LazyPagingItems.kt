// Stands in for paging-compose: LazyPagingItems over the real paging-common presenter, collected while in the composition.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.HeadlessComposition
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

open class LazyPagingItems<T : Any>(private val flow: Flow<PagingData<T>>) {
    private val presenter: PagingDataPresenter<T> = object : PagingDataPresenter<T>(HeadlessComposition.MainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            current.value = snapshot()
        }
    }

    private val current = androidx.compose.runtime.mutableStateOf<ItemSnapshotList<T>>(presenter.snapshot())

    var itemSnapshotList: ItemSnapshotList<T>
        get() = current.value
        private set(value) {
            current.value = value
        }

    val itemCount: Int get() = itemSnapshotList.size

    /**
     * Refresh starts as NotLoading(false) here, where the library starts it as Loading, so a check
     * for a first load in progress reads false until the presenter reports a state.
     */
    private val loadStates = mutableStateOf(
        CombinedLoadStates(
            refresh = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)),
        ),
    )

    val loadState: CombinedLoadStates get() = loadStates.value

    /** The item at [index]; reading it lets the presenter load the next page. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { if (it != null) loadStates.value = it }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(context: CoroutineContext = EmptyCoroutineContext): LazyPagingItems<T> {
    @Suppress("UNCHECKED_CAST")
    val items = remember(this) { unnamed.PagingItems(this as Flow<PagingData<Any>>) } as LazyPagingItems<T>
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectPagingData() else withContext(context) { items.collectPagingData() }
    }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
