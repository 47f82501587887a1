// Stands in for Compose runtime/foundation/material3/lifecycle under the invented names the decompiled screens call (MyListScreenKt and its siblings).
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsStateIn
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.launchedEffectIn
import androidx.compose.runtime.rememberKeyedPublic
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasurePolicy
import androidx.compose.ui.node.emitNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object Effects {
    /** LaunchedEffect: [block] runs once for [key] and again when the key changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        launchedEffectIn(composer as ComposerImpl, arrayOf(key), block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    @JvmStatic
    fun launchedKeyEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedKeysEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        launchedEffectIn(composer as ComposerImpl, keys, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    /** LaunchedEffect with two keys, in the argument order the decompiled code uses. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffectIn(composer as ComposerImpl, arrayOf(key1, key2), block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun rememberScope(context: CoroutineContext, composer: Composer): CoroutineScope = createCoroutineScope(context, composer)

    /** rememberCoroutineScope's scope: cancelled when its slot leaves the composition. */
    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer as ComposerImpl)
}

object StateCollectors {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> =
        collectAsStateIn(composer as ComposerImpl, flow, flow.value, kotlin.coroutines.EmptyCoroutineContext) as MutableState<T>
}

/** The pager state under its decompiled name; [position] holds the current page as state. */
open class ExploreCallbacks(initialPage: Int, offsetFraction: Float, pageCount: () -> Int) : PagerState(initialPage, offsetFraction, pageCount) {
    class Position(@JvmField val currentPage: MutableIntState)

    @JvmField
    val position = Position(page)
}

object PagerStates {
    /**
     * Keeps the state with plain remember and no keys, unlike Compose's rememberPagerState, which
     * uses rememberSaveable with the pager saver. So the current page here is not restored when
     * the activity is recreated, and the initial offset fraction is always 0.
     */
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): ExploreCallbacks =
        rememberKeyedPublic({ ExploreCallbacks(initialPage, 0f) { pageCount.invoke() as Int } }, emptyArray())
            .also { it.pageCountProvider = { pageCount.invoke() as Int } }
}

/** LazyPagingItems under its decompiled name. */
class PagingItems(flow: Flow<PagingData<Any>>) : LazyPagingItems<Any>(flow) {
    fun getItem(index: Int): Any? = get(index)
}

object PagingCollectors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectItems(flow: Flow<*>, composer: Composer): PagingItems {
        val c = composer as ComposerImpl
        c.startGroup(PAGING_KEY)
        // The flow's slot comes first, so that updateRememberedValue writes the items to their own slot.
        val flowChanged = c.changedInstance(flow)
        var items = c.rememberedValue()
        if (flowChanged || items === Composer.Empty) {
            items = PagingItems(flow as Flow<PagingData<Any>>)
            c.updateRememberedValue(items)
        }
        val paging = items as PagingItems
        launchedEffectIn(c, arrayOf(paging)) { paging.collectPagingData() }
        launchedEffectIn(c, arrayOf(paging, "loadState")) { paging.collectLoadState() }
        c.endGroup()
        return paging
    }

    private const val PAGING_KEY = 1637913337
}

object LazyListStates {
    /**
     * Uses plain remember and always starts at item 0 with offset 0, unlike Compose's
     * rememberLazyListState, which restores the scroll position through rememberSaveable and
     * LazyListState.Saver and takes the initial index and offset as arguments.
     */
    @JvmStatic
    fun rememberListState(changed: Int, defaults: Int, composer: Composer): LazyListState =
        rememberKeyedPublic({ NotificationState() }, emptyArray())
}

/** The view-model store owner of the composition, as the decompiled screens read it. */
interface ViewModelOwner : ViewModelStoreOwner

private class ViewModelOwnerOf(private val owner: ViewModelStoreOwner) :
    ViewModelOwner, ViewModelStoreOwner by owner, HasDefaultViewModelProviderFactory {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
    override val defaultViewModelCreationExtras: CreationExtras
        get() = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

object ViewModelStoreOwnerLocal {
    @JvmStatic
    fun getCurrent(composer: Composer): ViewModelOwner? {
        val owner = composer.consume(LocalViewModelStoreOwner.local) ?: return null
        return owner as? ViewModelOwner ?: ViewModelOwnerOf(owner)
    }
}

object UiNodeCompanion {
    @JvmField val constructor = NodeOps.ctor
    @JvmField val setMeasurePolicy = NodeOps.setMeasurePolicy
    @JvmField val setLocalMap = NodeOps.setLocals
    @JvmField val setKeyHash = NodeOps.setKeyHash
    @JvmField val initNode = NodeOps.init
    @JvmField val setModifier = NodeOps.setModifier
}

object ComposeErrors {
    @JvmStatic
    fun invalidApplier(): Nothing = androidx.compose.runtime.invalidApplier()
}

object ErrorHelpers {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object BoxScopeSingleton : BoxScope

object ThemeColors {
    @JvmField val highlight: Long = AppColors.accent

    /** The theme's primary color, packed as Compose packs colors. */
    @JvmStatic
    fun current(composer: Composer): Long = composer.consume(LocalColorScheme).primary.value
}

object ProgressIndicators {
    /**
     * Only a ProgressIndicator node with the modifier is emitted, and color, strokeWidth,
     * trackColor, strokeCap and gapSize are ignored, unlike material3's CircularProgressIndicator,
     * which draws its arc with them.
     */
    @JvmStatic
    fun CircularProgress(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = emitNode("ProgressIndicator", modifier ?: Modifier)
}

object ComposableHelper {
    /** Compose's Matrix.setFrom: the 3x3 [matrix] into the 4x4 [values]. */
    @JvmStatic
    fun copyValues(matrix: android.graphics.Matrix, values: FloatArray) {
        val m = FloatArray(9).also { matrix.getValues(it) }
        values.fill(0f)
        values[0] = m[0]; values[1] = m[3]; values[3] = m[6]
        values[4] = m[1]; values[5] = m[4]; values[7] = m[7]
        values[10] = 1f
        values[12] = m[2]; values[13] = m[5]; values[15] = m[8]
    }

    /** A composable lambda kept in its own slot across passes. */
    @JvmStatic
    fun rememberRetainedContent(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.rememberLambda(key, block, composer)

    /** Copies an android Matrix into Compose's 4x4 column-major float array. */
    @JvmStatic
    fun copyToArray(matrix: android.graphics.Matrix, target: FloatArray) {
        val v = FloatArray(9)
        matrix.getValues(v)
        target.fill(0f)
        target[0] = v[0]; target[1] = v[3]; target[3] = v[6]
        target[4] = v[1]; target[5] = v[4]; target[7] = v[7]
        target[10] = 1f
        target[12] = v[2]; target[13] = v[5]; target[15] = v[8]
    }
}

object ScaffoldKt {
    /** Scaffold: the top bar, then the content with no insets; bottom bar and snackbar host when given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = emitNode("Scaffold", modifier ?: Modifier, {
        // Calls each slot in turn inside one node with no measuring, and gives content zero
        // padding, unlike material3's Scaffold, which lays the bars out and passes content a
        // padding taken from their sizes and contentWindowInsets; the colors and the button
        // position are ignored.
        topBar?.let { ComposeCalls.invoke2(it, composer, 0) }
        ComposeCalls.invoke3(content, androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f)), composer, 0)
        bottomBar?.let { ComposeCalls.invoke2(it, composer, 0) }
        snackbarHost?.let { ComposeCalls.invoke2(it, composer, 0) }
        floatingActionButton?.let { ComposeCalls.invoke2(it, composer, 0) }
    })
}

/** LazyListState under its decompiled name, with the saver rememberSaveable is given. */
class NotificationState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    SectionRepository(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    companion object {
        @JvmField
        val saver: Saver = object : Saver {}
    }
}

/** rememberLazyListState under its decompiled name. */
fun rememberNotificationState(): NotificationState =
    androidx.compose.foundation.lazy.rememberLazyListState() as NotificationState

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

object BoxScopeImpl : BoxScope

object ProgressIndicatorKt {
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitNode("ProgressIndicator", modifier ?: Modifier)
}

object BackHandlerKt {
    /** BackHandler, in its compiled form. */
    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) =
        androidx.activity.compose.BackHandler(enabled) { onBack.invoke() }
}

object ScaffoldDefaultValues {
    @JvmField val contentInsets: Any = androidx.compose.foundation.layout.WindowInsets.Companion
}

object BoxContentScope : BoxScope

object ProgressSpinner {
    @JvmStatic
    fun draw(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitNode("ProgressIndicator", modifier ?: Modifier)
}
