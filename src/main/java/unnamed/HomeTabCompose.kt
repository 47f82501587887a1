/*
 * Collects top-level helpers used across the app's Compose screens: lazily created singletons,
 * modifier builders, collection copies, the mapping of a notification's default click action into
 * its extras bundle, and several small UI pieces. The Firebase analytics instance and the
 * main-thread Handler are each built at most once, using a double-checked lock on @Volatile
 * fields. The tooltip pieces share a TooltipState and a wasFocusCleared flag: TooltipBox always
 * composes TooltipAnchor and composes TooltipPopup only while the state is visible. ComposeHost
 * creates a DialogWrapper whose content is laid out by DialogContentLayout. It shows the dialog on
 * entering composition, pushes updated parameters after each recomposition, and dismisses and
 * disposes it on leaving.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import story.tv.drama.reels.R
import story.tv.drama.reels.feature.hometab.domain.model.BannerContent
import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType
import story.tv.drama.reels.feature.videoplayersettings.domain.DataSaverInfo

@Volatile var cachedAnalytics: FirebaseAnalytics? = null

/**
 * Set once by getMainHandler(). The JVM getter is renamed because its default name,
 * getMainHandler, would clash with the top-level function of the same name.
 */
@Volatile @get:JvmName("cachedMainHandler") var mainHandler: Handler? = null

/**
 * Cached on the first isMainThread call without a lock; concurrent first calls can only store the
 * same main Looper thread.
 */
var mainThread: Thread? = null

/**
 * Guards the one-time creation inside the Firebase.analytics getter.
 */
val analyticsLock = Any()

val cacheLock = Any()

/**
 * Column names in fixed positions: index 0 is _id, 1 campaign_id, 2 campaign_payload, 3
 * expiry_time.
 */
val campaignColumns = arrayOf("_id", "campaign_id", "campaign_payload", "expiry_time")

/**
 * Six event column names; a value's position in this array is its column position in any
 * projection built from it.
 */
val eventColumns =
    arrayOf("_id", "name", "value", "tracked_time", "datatype", "sync_status")

/**
 * One shared zero-length array, so code that needs an empty stack trace need not allocate a new
 * one each time.
 */
val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

/**
 * Guards the one-time creation inside getMainHandler().
 */
val handlerLock = Any()

// Orders measured items by their position in the list.
val listComparator = Comparator<MeasuredItem> { first, second ->
    first.index.compareTo(second.index)
}

/**
 * Five message column names, in positional order from _id to meta.
 */
val messageColumns = arrayOf("_id", "campaign_info", "event_timestamp", "debug_meta", "meta")

var needsMainThreadCheck: Boolean = false

var retryCount: Int = 0

val stateLock = Any()

/**
 * Returns one FirebaseAnalytics for the whole process, built on first access through
 * double-checked locking on analyticsLock.
 */
val Firebase.analytics: FirebaseAnalytics
    get() {
        // Unlocked fast path: once the instance exists, later calls never take the lock.
        if (cachedAnalytics == null) {
            synchronized(analyticsLock) {
                // Checked again under the lock, because another thread may have created the
                // instance while this one waited.
                if (cachedAnalytics == null) {
                    // Uses the default FirebaseApp's application context;
                    // FirebaseApp.getInstance() throws IllegalStateException if the default app
                    // has not been initialized.
                    cachedAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                }
            }
        }
        // Cannot be null here: this thread or another has just set it, and no shown code ever
        // resets it.
        return cachedAnalytics!!
    }

/**
 * Invokes a composable lambda directly with the given composer by treating it as a two-argument
 * function. The cast checks only the Function2 interface, not its type arguments.
 */
fun invokeComposable(composer: Composer, composable: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val realFn = composable as Function2<Composer, Int, Unit>
    realFn(composer, 1)
}

/**
 * Adds an OffsetElement whose inspector block records the name "offset" and both x and y for
 * inspection tools. Because y defaults to 0.dp, offset(8.dp) shifts only horizontally.
 */
fun Modifier.offset(x: Dp, y: Dp = 0.dp): Modifier =
    this.then(
        OffsetElement(x, y, true, {
            name = "offset"
            properties["x"] = x
            properties["y"] = y
        })
    )

/**
 * Puts the callback in KeyInputElement's first slot and null in its second; onPreviewKeyEvent
 * below uses the opposite slots, so one element class serves both.
 */
fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier =
    this.then(KeyInputElement(onKeyEvent, null))

/**
 * The mirror of onKeyEvent, with the callback in the second slot of KeyInputElement.
 */
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier =
    this.then(KeyInputElement(null, onPreviewKeyEvent))

/**
 * Alignment and alpha have defaults, but contentScale and colorFilter must always be passed, even
 * when colorFilter is null.
 */
fun Modifier.paint(
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter?,
): Modifier = this.then(PainterElement(painter, true, alignment, contentScale, alpha, colorFilter))

/**
 * Makes a read-only list that does not follow later changes to the source. An empty source gives
 * the shared emptyList() and one element gives singletonList. Otherwise the list is copied into a
 * new ArrayList first, so a source of 3 items that gains a 4th afterwards still yields the
 * original 3.
 */
fun <T> List<T>.toImmutableList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

/**
 * The map counterpart of toImmutableList. Copying into a LinkedHashMap keeps the source's
 * iteration order in the read-only result.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

/**
 * Rewrites the click-routing keys in the notification's extras bundle from the template's default
 * actions. An empty action list is reported through raiseTemplateError and returns before the
 * bundle is touched.
 */
fun setDefaultAction(template: Template, metaData: NotificationMetaData, sdkInstance: SdkInstance) {
    val defaultActions = template.defaultActions
    if (defaultActions.isEmpty()) {
        raiseTemplateError("Default action cannot be empty.")
        return
    }
    val payload = metaData.payload
    val extras = payload.payload
    // All six routing keys are removed before any action writes, so a key left in the payload
    // cannot mix with the chosen action, for example an old gcm_webUrl alongside a screenName
    // navigation.
    extras.remove("gcm_notificationType")
    extras.remove("gcm_activityName")
    extras.remove("gcm_webUrl")
    extras.remove("moe_webUrl")
    extras.remove("gcm_show_dialog")
    extras.remove("gcm_coupon_code")
    // Actions are applied in list order into the same bundle, so a later action overwrites keys an
    // earlier one wrote. A navigate and a coupon action can both take effect.
    for (action in defaultActions) {
        when (action.actionType) {
            "navigate" -> if (action is NavigationAction) {
                sdkInstance.logger.log { "setDefaultAction() : Navigation action: $action" }
                val keyValuePairs = action.keyValuePairs
                val navigationUrl = action.navigationUrl
                // A blank URL ends the whole method, so the actions after it are not applied,
                // while the keys removed above stay removed.
                if (navigationUrl.isBlank()) {
                    raiseTemplateError("Navigation url cannot be null")
                    return
                }
                // Any other navigationType leaves the routing keys cleared and sets nothing new.
                when (action.navigationType) {
                    "screenName" -> {
                        val bundle = payload.payload
                        bundle.putString("gcm_notificationType", "normal notification")
                        bundle.putString("gcm_activityName", navigationUrl)
                        if (keyValuePairs != null) {
                            payload.payload.putAll(keyValuePairs)
                        }
                    }
                    "deepLink" -> {
                        payload.payload.putString("gcm_notificationType", "gcm_webNotification")
                        payload.payload.putString("moe_webUrl", appendUrlParameters(navigationUrl, keyValuePairs))
                    }
                    "richLanding" -> {
                        val bundle = payload.payload
                        bundle.putString("gcm_notificationType", "normal notification")
                        bundle.putString("gcm_webUrl", appendUrlParameters(navigationUrl, keyValuePairs))
                        bundle.putString("gcm_activityName", "com.moe.pushlibrary.activities.MoEActivity")
                    }
                }
            }
            "coupon" -> if (action is CouponAction) {
                sdkInstance.logger.log { "setDefaultAction() : Coupon action: $action" }
                val bundle = payload.payload
                bundle.putString("gcm_show_dialog", "true")
                bundle.putString("gcm_coupon_code", action.couponCode)
            }
            else -> sdkInstance.logger.log { "setDefaultAction() : Not a valid default action." }
        }
    }
}

/**
 * Merges visibleItems with the extra items whose index lies in the inclusive range
 * firstIndex..lastIndex, then sorts the result by index. With no extra items, visibleItems is
 * returned as it is.
 */
fun collectItemsInRange(
    firstIndex: Int,
    lastIndex: Int,
    extraItems: ArrayList<MeasuredItem>,
    visibleItems: List<MeasuredItem>,
): List<MeasuredItem> {
    // Returns the caller's own list, not a copy, when there is nothing to merge.
    if (extraItems.isEmpty()) {
        return visibleItems
    }
    val result = visibleItems.toMutableList()
    for (i in 0 until extraItems.size) {
        val item = extraItems[i]
        val index = item.index
        // Both bounds are inclusive: with firstIndex 3 and lastIndex 5, extra items at indexes 2,
        // 5 and 6 add only the one at 5.
        if (firstIndex <= index && index <= lastIndex) {
            result.add(item)
        }
    }
    // Sorting is needed because extras are appended after the visible items. The sort is stable,
    // so items with equal indexes keep their order, with visible items ahead of extras.
    result.sortWith(listComparator)
    return result
}

/**
 * Compares by identity against the main Looper's thread.
 */
fun isMainThread(thread: Thread): Boolean {
    if (mainThread == null) {
        mainThread = Looper.getMainLooper().thread
    }
    return thread === mainThread
}

/**
 * Same double-checked locking as Firebase.analytics: one Handler bound to the main Looper, shared
 * by every caller.
 */
fun getMainHandler(): Handler {
    if (mainHandler == null) {
        synchronized(handlerLock) {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
        }
    }
    return mainHandler!!
}

/**
 * A full-width banner, 64 scaled dp tall, showing the content's image. Click handling is delegated
 * to performClick, which receives onClick and the flag true.
 */
@Composable
fun StickyView(
    content: BannerContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    performClick: (() -> Unit, Boolean) -> Unit,
) {
    val shape = AppShapes.cardShape
    // clip comes before clickable in the chain, so the click indication is drawn inside the card
    // shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(scaledDp(64))
            .clip(shape)
            .clickable { performClick(onClick, true) },
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the whole box while keeping the image's aspect ratio, cutting off what
        // overflows.
        RemoteImage(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().clip(shape),
            imageUrl = content.imageUrl,
            contentScale = ContentScale.Crop,
            contentDescription = "Banner",
        )
    }
}

/**
 * Same width, height and shape as StickyView, so swapping the placeholder for the banner does not
 * shift the layout.
 */
@Composable
fun StickyViewPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(scaledDp(64)).shimmer(AppShapes.cardShape))
}

/**
 * Composes the anchor always and the popup only while state.isVisible. The given modifier goes to
 * the anchor, and the outer Box gets a plain Modifier.
 */
@Composable
fun TooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: TooltipState,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Shared between popup and anchor: the anchor sets it on Escape, and the popup's dismiss
    // request clears it.
    val wasFocusCleared = remember { mutableStateOf(false) }
    Box(modifier = Modifier) {
        if (state.isVisible) {
            // focusable is false, so the popup does not take focus away from the anchor.
            TooltipPopup(positionProvider, state, scope, false, wasFocusCleared, tooltip)
        }
        TooltipAnchor(state, wasFocusCleared, modifier, content)
    }
    // Calls state.onDispose() when this leaves composition or when a different state object is
    // passed in.
    DisposableEffect(state) {
        onDispose { state.onDispose() }
    }
}

/**
 * Spacer has no content, so its size comes only from the modifier; without a size modifier it
 * draws into whatever minimum size its constraints give.
 */
@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

/**
 * Builds the observer from the application context. It falls back to EmptyNetworkObserver when
 * there is no ConnectivityManager, when ACCESS_NETWORK_STATE is not granted (0 is
 * PackageManager.PERMISSION_GRANTED), or when RealNetworkObserver's constructor throws.
 */
fun NetworkObserver(context: Context): NetworkObserver {
    val applicationContext = context.applicationContext
    val connectivityManager = applicationContext.getSystemService(ConnectivityManager::class.java)
    if (connectivityManager != null &&
        ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0
    ) {
        return try {
            RealNetworkObserver(connectivityManager)
        } catch (e: Exception) {
            EmptyNetworkObserver
        }
    }
    return EmptyNetworkObserver
}

/**
 * Selection is by position. A selectedIndex outside the list, such as -1, leaves every option
 * unselected. With 3 options, dividers follow items 0 and 1 but not the last.
 */
@Composable
fun DataSaverSettingsScreenContent(
    selectedIndex: Int,
    options: List<DataSaverInfo>,
    onOptionSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.Start,
    ) {
        options.forEachIndexed { index, info ->
            DataSaverOptionItem(
                selected = selectedIndex == index,
                title = info.titleText,
                subtitle = info.subTitleText,
                onClick = { onOptionSelected(index) },
                showDivider = index != options.size - 1,
            )
        }
    }
}

/**
 * Tapping the row and tapping the radio button both invoke the same onClick.
 */
@Composable
fun DataSaverOptionItem(
    selected: Boolean,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    showDivider: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(selectedColor = AppColors.textPrimary),
            )
            // Weight 1 with fill true gives the text column all the width left after the radio
            // button.
            Column(
                modifier = Modifier.weight(1.0f, true),
                verticalArrangement = Arrangement.spacedBy(scaledDp(4)),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title, color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium)
                Text(text = subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (showDivider) {
            // The divider is inset by 16 scaled dp at each end.
            HorizontalDivider(modifier = Modifier.padding(horizontal = scaledDp(16)))
        }
    }
}

/**
 * Hosts content in a separate dialog window. The wrapper is rebuilt only when the view or density
 * changes. Later changes to onDismissRequest, properties and layoutDirection are pushed to the
 * existing wrapper after each recomposition.
 */
@Composable
fun ComposeHost(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same dialog id across saved-state restoration, not only across
    // recompositions.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val dialog = remember(view, density) {
        val wrapper = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)
        val dialogView = wrapper.dialogView
        // Links the dialog's composition to the caller's, so composition locals and invalidations
        // reach content shown in the other window.
        dialogView.setParentCompositionContext(composition)
        // The lambda reads currentContent.value each time it composes, so a new content lambda
        // appears without rebuilding the wrapper.
        dialogView.content.value = @Composable { DialogContentLayout { currentContent.value() } }
        dialogView.shouldCreateCompositionOnAttachedToWindow = true
        dialogView.createComposition()
        wrapper
    }
    // The dialog is shown on entering composition. On leaving, it is dismissed before its
    // composition is disposed.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
    // Runs after every successful recomposition. Changes to view or density rebuild the wrapper
    // through the remember keys instead.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * A 1 scaled dp gray line. The padding comes after fillMaxHeight in the chain, so the drawn
 * rectangle is inset 4 scaled dp at the top and bottom.
 */
@Composable
fun VerticalSeparator(modifier: Modifier) {
    Canvas(
        modifier = modifier
            .width(scaledDp(1))
            .fillMaxHeight()
            .padding(vertical = scaledDp(4)),
    ) {
        drawRect(color = Color.Gray)
    }
}

/**
 * Lays out itemCount items in rows of `columns`; columns must be positive for the row count below.
 */
@Composable
fun ItemGrid(
    key: String,
    itemCount: Int,
    columns: Int,
    widthFraction: Float,
    heightFraction: Float,
    horizontalSpacing: Float,
    verticalSpacing: Float,
    contentPadding: PaddingValues,
    onItemClick: (Int) -> Unit,
    enabled: Boolean,
    aspectRatio: Float,
    config: GridConfig,
    tracker: ImpressionTracker,
) {
    val density = LocalDensity.current
    // Number of rows needed to hold every item.
    val rowCount = (itemCount + columns - 1) / columns
    // Padding is applied before the constraints are taken, so GridRows sees the width left after
    // contentPadding.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(contentPadding)) {
        GridRows(
            onItemClick,
            density,
            verticalSpacing,
            rowCount,
            tracker,
            key,
            horizontalSpacing,
            columns,
            itemCount,
            config,
        )
    }
}

/**
 * Reports impressions for one home item. Visibility changes from trackVisibility update isVisible.
 * The first effect then fetches the VisibilityInfo passed to content. The second reports the item
 * as shown only when it is enabled, visible and the list is not scrolling.
 */
@Composable
fun VisibilityTrackedItem(
    enabled: Boolean = true,
    listState: HomeListState,
    type: HomeItemType,
    tracker: ImpressionTracker,
    threshold: Float = 0.7f,
    onShown: (HomeItemType) -> Unit = {},
    content: @Composable (VisibilityInfo?) -> Unit,
) {
    var visibilityInfo by remember { mutableStateOf<VisibilityInfo?>(null) }
    var isVisible by remember { mutableStateOf(false) }
    LaunchedEffect(isVisible, enabled) {
        visibilityInfo = tracker.onVisibilityChanged(type, enabled && isVisible)
    }
    // Read during composition and used as an effect key, so the shown report is reconsidered when
    // scrolling stops.
    val scrolling = listState.scrolling.get()
    // An item that enters and leaves view while the list is still scrolling is never reported,
    // because the condition is false each time the keys change.
    LaunchedEffect(scrolling, isVisible, enabled) {
        if (enabled && isVisible && !scrolling) {
            tracker.onItemShown(type)
            onShown(type)
        }
    }
    Box(
        modifier = Modifier.trackVisibility(threshold) { visible ->
            if (isVisible != visible) {
                isVisible = visible
                if (!visible) {
                    tracker.onItemHidden(type)
                }
            }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content(visibilityInfo)
    }
}

/**
 * Pager version of VisibilityTrackedItem: a fixed 0.1 threshold, no scrolling check, and a report
 * of the current page each time it changes while visible and enabled. Swiping from page 0 to 2
 * reports page 1 and then page 2.
 */
@Composable
fun PagerVisibilityTrackedItem(
    enabled: Boolean,
    pagerState: PagerState,
    type: HomeItemType.HorizontalPagerType,
    tracker: ImpressionTracker,
    content: @Composable (VisibilityInfo?) -> Unit,
) {
    var visibilityInfo by remember { mutableStateOf<VisibilityInfo?>(null) }
    var isVisible by remember { mutableStateOf(false) }
    LaunchedEffect(isVisible, enabled) {
        visibilityInfo = tracker.onVisibilityChanged(type, enabled && isVisible)
    }
    LaunchedEffect(pagerState.currentPage, isVisible, enabled) {
        if (enabled && isVisible) {
            tracker.onPageShown(type, pagerState.currentPage)
        }
    }
    Box(
        modifier = Modifier.trackVisibility(0.1f) { visible ->
            if (isVisible != visible) {
                isVisible = visible
                if (!visible) {
                    tracker.onItemHidden(type)
                }
            }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content(visibilityInfo)
    }
}

/**
 * asList wraps the vararg array without copying, so the PartList is backed by that array.
 */
fun composite(vararg parts: Part): PartList = PartList(parts.asList())

/**
 * The dismiss request dismisses the tooltip in a coroutine only if it is still visible, but always
 * clears wasFocusCleared. The pane title comes from a string resource for accessibility services.
 */
@Composable
fun TooltipPopup(
    positionProvider: PopupPositionProvider,
    state: TooltipState,
    scope: kotlinx.coroutines.CoroutineScope,
    focusable: Boolean,
    wasFocusCleared: MutableState<Boolean>,
    tooltip: @Composable () -> Unit,
) {
    val description = LocalResources.current.getString(R.string.tooltip_description)
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = {
            if (state.isVisible) {
                scope.launch { state.dismiss() }
            }
            wasFocusCleared.value = false
        },
        properties = PopupProperties(focusable = focusable),
    ) {
        Box(modifier = Modifier.semantics { paneTitle = description }) {
            tooltip()
        }
    }
}

@Composable
fun TooltipAnchor(
    state: TooltipState,
    wasFocusCleared: MutableState<Boolean>,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The anchor can show the tooltip through long press, hover and the accessibility long-click
    // action, and hides it on focus loss or Escape.
    val scope = rememberCoroutineScope()
    val label = LocalResources.current.getString(R.string.tooltip_label)
    val anchorModifier = modifier
        .pointerInput(state) { detectTooltipLongPress(state) }
        .pointerInput(state) { detectTooltipHover(state) }
        .semantics {
            // Returning true tells accessibility services that the long-click action was handled.
            onLongClick(label = label) {
                scope.launch { state.show() }
                true
            }
        }
        .onFocusChanged { focusState ->
            if (!focusState.isFocused && state.isVisible) {
                scope.launch { state.dismiss() }
            }
        }
        .onPreviewKeyEvent { keyEvent ->
            if (keyEvent.key == Key.Escape && state.isVisible) {
                state.dismiss()
                wasFocusCleared.value = true
                true
            } else {
                false
            }
        }
    Box(modifier = anchorModifier, contentAlignment = Alignment.TopStart) {
        content()
    }
}

@Composable
fun DialogContentLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // remember here just returns the same DialogMeasurePolicy object on every recomposition.
    val measurePolicy = remember { DialogMeasurePolicy }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Builds a marker frame whose class is "_COROUTINE." plus name and whose method is "_". Name
 * "resume" gives class "_COROUTINE.resume", with the file and line taken from the exception's top
 * frame. The exception must have a non-empty stack trace, or indexing [0] throws.
 */
fun artificialFrame(name: String, exception: Exception): StackTraceElement {
    val element = exception.stackTrace[0]
    return StackTraceElement("_COROUTINE.$name", "_", element.fileName, element.lineNumber)
}

/**
 * Pool size is the processor count minus one, held between 2 and 4: 1 core gives 2 threads, 4
 * cores give 3, and 16 cores give 4.
 */
fun createExecutor(daemon: Boolean): ExecutorService {
    val threadFactory = WorkerThreadFactory(daemon)
    return Executors.newFixedThreadPool(
        max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        threadFactory,
    )
}

/**
 * Fully opaque brush background; shape defaults to a rectangle.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape): Modifier =
    this.then(
        BackgroundElement(
            brush = brush,
            alpha = 1.0f,
            shape = shape,
            inspectorInfo = NoInspectorInfo,
        )
    )

/**
 * Fully opaque solid-color background; unlike the brush form, the shape must be passed.
 */
fun Modifier.background(color: Color, shape: Shape): Modifier =
    this.then(
        BackgroundElement(
            color = color,
            alpha = 1.0f,
            shape = shape,
            inspectorInfo = NoInspectorInfo,
        )
    )

/**
 * The URL goes through SdkUtils.encodeUrl before parsing. Each non-null bundle value is appended
 * as a query parameter using its toString(), and null values are dropped. A bundle {id=5,
 * ref=null} adds only id=5. Parameters follow the bundle's keySet order.
 */
@Suppress("DEPRECATION")
fun appendUrlParameters(url: String, params: Bundle?): String {
    val builder = Uri.parse(SdkUtils.encodeUrl(url)).buildUpon()
    if (params != null) {
        for (key in params.keySet()) {
            val value = params.get(key)
            if (value != null) {
                builder.appendQueryParameter(key, value.toString())
            }
        }
    }
    return builder.build().toString()
}

/**
 * Relies on newVector() returning a fresh vector with as many elements as this one; values are
 * copied index by index.
 */
fun AnimationVector.copy(): AnimationVector {
    val newVector = newVector()
    for (i in 0 until newVector.size) {
        newVector.set(i, this.get(i))
    }
    return newVector
}

/**
 * The message names the runtime class of the decoder that was actually passed.
 */
fun decoderErrorMessage(serialName: String, decoder: Decoder): String =
    "Cannot deserialize " + serialName + " with '" + decoder::class.simpleName +
        "'. This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead."

/**
 * The message names the runtime class of the encoder that was actually passed.
 */
fun encoderErrorMessage(encoder: Encoder, serialName: String): String =
    "Cannot serialize " + serialName + " with '" + encoder::class.simpleName +
        "'. This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead."

/** Modifier.background(color, shape), as the cancel-plan dialog calls it. */
fun applySolidBackground(modifier: Any?, color: Long, shape: Any?): ComposeModifier = BackgroundModifiers.background(modifier, color, shape)
