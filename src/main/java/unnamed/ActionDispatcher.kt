/*
 * Bundles seven unrelated behaviours behind one function type: text input request setup, HTTP
 * client configuration, wheel scroll delta merging, back stack restoration, storage encryption
 * event parameters, a search results lazy list, and text cursor drawing. Each instance holds up to
 * five captured values in first through fifth, and invoke casts them to the types its branch
 * expects. The slot order set at construction must therefore match that branch, or the call fails
 * with a ClassCastException. Some branches hand results back by writing to Kotlin Ref holders they
 * were given rather than through the return value.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle

import androidx.paging.LoadState

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine

import java.util.Objects

import kotlin.Unit
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * Several single-argument callbacks sharing one class; [kind] selects which one runs.
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
): (Any?) -> Any? {

    /**
     * Builds the search list callback (kind 5). onDismiss moves to the fifth slot and the scope
     * and navigation state shift forward, which matches the casts in branch 5.
     */
    constructor(state: SearchState, items: PagingItems, onDismiss: Function1<*, *>, coroutineScope: CoroutineScope, navigationState: NavigationState): this(
        state, items, coroutineScope, navigationState, onDismiss, 5
    )

    /**
     * Builds the cursor drawing callback with kind 6, handled by the else branch. value goes in
     * the first slot and blinkState in the second, the reverse of the parameter order.
     */
    constructor(blinkState: CursorBlinkState, offsetMap: OffsetMap, value: FieldValue, fieldState: LegacyFieldState, brush: CursorBrush): this(
        value, blinkState, offsetMap, fieldState, brush, 6
    )

    override fun invoke(event: Any?): Any? {
        // Any kind outside 0 to 5 falls through to the cursor drawing branch. An unknown kind
        // therefore fails on that branch's casts, not here.
        return when (kind) {
            // Fills a text input request from the current field value and the adapter's node.
            0 -> {
                val value = first as FieldValue
                val adapter = second as TextInputAdapter
                val imeOptions = third as ImeSettings
                val onEditCommand = fourth as EditCommandHandler
                val onImeActionPerformed = fifth as Function1<*, *>
                val request = event as TextInputRequest
                val node = adapter.inputModifierNode

                request.state = value
                request.imeOptions = imeOptions
                request.onEditCommand = onEditCommand
                request.onImeActionPerformed = onImeActionPerformed
                // When the adapter has no node, the field state, selection manager and view
                // configuration are all set to null instead of failing.
                request.legacyTextFieldState = (node as InputModifierNode?)?.legacyTextFieldState
                request.textFieldSelectionManager = (node as InputModifierNode?)?.textFieldSelectionManager
                request.viewConfiguration = if (node != null) {
                    ModifierLocals.currentValueOf(node as InputModifierNode, UiCompositionLocals.localViewConfiguration) as ViewSettings
                } else {
                    null
                }

                Unit
            }

            // Passes the five captured values and the Ktor config builder to
            // HttpClientFactory.configureClient and returns its result unchanged.
            1 -> HttpClientFactory.configureClient(
                first as HttpClientSettings,
                second as String,
                third as List<*>,
                fourth as DataStoreManager,
                fifth as HttpClientEngine,
                event as HttpClientConfig<*>
            )

            // Merges pending scroll deltas and reports whether more scrolling is needed.
            2 -> {
                val logic = first as WheelScrollLogic
                val accumulated = second as Ref.ObjectRef<WheelScrollLogic.Delta>
                val targetValue = third as Ref.FloatRef
                val scrollLogic = fourth as ScrollLogic
                val requiresAnimation = fifth as Ref.BooleanRef
                val lastValue = event as Float

                // Drains the pending deltas from the channel into one sum. A null means nothing
                // was pending: no ref is touched and the branch returns false.
                val next = WheelScrollLogic.sumOrNull(logic.channel)
                if (next != null) {
                    logic.trackDelta(next)
                    // The running total lives in a caller-owned ref, so successive calls keep
                    // adding to it. The target is derived from the whole accumulated offset, not
                    // just this batch.
                    val sum = accumulated.element.plus(next)
                    val offset = sum.value
                    accumulated.element = sum
                    val value = if (FoundationFlags.isSingleAxisScrollEnabled) {
                        scrollLogic.singleAxisValue(scrollLogic.reverseIfNeeded(offset))
                    } else {
                        scrollLogic.offsetToFloat(scrollLogic.reverseIfNeeded(offset))
                    }
                    targetValue.element = value
                    // Animation is requested only when the new target differs from lastValue. For
                    // example, lastValue 120f and a target of 120f leave it false.
                    requiresAnimation.element = !FloatMath.isZero(value - lastValue)
                }

                next != null
            }

            // Re-adds a restored back stack entry together with the entries restored before it.
            3 -> {
                val atLeastStarted = first as Ref.BooleanRef
                val activeStack = second as ArrayList<*>
                val popCount = third as Ref.IntRef
                val controller = fourth as NavigationController
                val backStackEntryState = fifth as Bundle
                val entry = event as BackStackEntry

                // The caller's flag is set on every call, whether or not the entry is found in
                // activeStack.
                atLeastStarted.element = true
                val indexOf = activeStack.indexOf(entry)
                val restoredEntries: List<*>
                if (indexOf != -1) {
                    val end = indexOf + 1
                    // popCount is the index just past the last entry already handed over, so each
                    // call takes the slice from there through this entry. With popCount 0 and the
                    // entry at index 2, entries 0 to 2 are passed and popCount becomes 3; an entry
                    // later at index 4 then brings entries 3 and 4. Entries must arrive in stack
                    // order, because an index below popCount makes subList throw.
                    restoredEntries = activeStack.subList(popCount.element, end)
                    popCount.element = end
                } else {
                    // An entry missing from activeStack is re-added with no preceding entries, and
                    // popCount stays unchanged.
                    restoredEntries = EmptyItems.INSTANCE
                }
                controller.addEntryToBackStack(entry.destination, backStackEntryState, entry, restoredEntries)

                Unit
            }

            4 -> {
                val previousState = first as StorageEncryptionState
                val currentState = second as StorageEncryptionState
                val previousInstance = third as StorageSdkInstance
                val encryptedAdapter = fourth as DatabaseAdapter
                val unencryptedAdapter = fifth as DatabaseAdapter
                val params = event as EventParams

                // params must be a MapEventParams or the cast throws. Both encryption states are
                // stored by their enum names, while the SDK instance and both adapters are stored
                // as objects.
                val values = (params as MapEventParams).values
                values.put("previousStorageEncryptionState", previousState.name)
                values.put("currentStorageEncryptionState", currentState.name)
                values.put("previousStorageSdkInstance", previousInstance)
                values.put("encryptedDBAdapter", encryptedAdapter)
                values.put("unEncryptedDBAdapter", unencryptedAdapter)

                Unit
            }

            5 -> {
                val state = first as SearchState
                val items = second as PagingItems
                val coroutineScope = third as CoroutineScope
                val navigationState = fourth as NavigationState
                val onDismiss = fifth as Function1<*, *>
                val scope = event as LazyListBuilder

                // Each section adds a header and its content only when it has entries. The two
                // sections are told apart by the last SearchSectionContent argument.
                if (!state.firstSection.isEmpty()) {
                    LazyListBuilder.addItem(scope, LazyItemKey(22), SearchComposables.firstSectionHeader)
                    LazyListBuilder.addItem(
                        scope,
                        LazyItemKey(25),
                        ComposableLambdaHolder(590354769, true, SearchSectionContent(state, onDismiss, coroutineScope, navigationState, 0))
                    )
                }

                if (!state.secondSection.isEmpty()) {
                    LazyListBuilder.addItem(scope, LazyItemKey(26), SearchComposables.secondSectionHeader)
                    LazyListBuilder.addItem(
                        scope,
                        LazyItemKey(27),
                        ComposableLambdaHolder(889069434, true, SearchSectionContent(state, onDismiss, coroutineScope, navigationState, 1))
                    )
                }

                // The state content item is always added, after any sections and before the paged
                // results.
                LazyListBuilder.addItem(
                    scope,
                    LazyItemKey(28),
                    ComposableLambdaHolder(-1949045533, true, SearchStateContent(state, 0))
                )

                val count = items.itemCount
                // Declares one lazy item per currently loaded paging item, all built from the same
                // result item content.
                LazyListBuilder.addItems(
                    scope,
                    count,
                    LazyItemKey(29),
                    ComposableLambdaHolder(541351708, true, SearchResultItemContent(items, state, onDismiss, coroutineScope, 0)),
                    12
                )

                // If either refresh or append is loading, the loading indicator is added.
                // Otherwise the end-of-list footer appears only when appending has stopped with
                // end of pagination reached and at least one item exists. A refresh error adds no
                // footer.
                if (items.loadState.refresh !is LoadState.Loading && items.loadState.append !is LoadState.Loading) {
                    if (items.loadState.refresh is LoadState.Error) {
                        val refresh = items.loadState.refresh
                        Objects.toString((refresh as LoadState.Error).error)
                    } else if (items.loadState.append is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount > 0) {
                        LazyListBuilder.addItem(scope, LazyItemKey(24), SearchComposables.endOfListFooter)
                    }
                } else {
                    LazyListBuilder.addItem(scope, LazyItemKey(23), SearchComposables.loadingIndicator)
                }

                Unit
            }

            // Draws the text cursor as a vertical line snapped to the pixel grid.
            else -> {
                val blinkState = second as CursorBlinkState
                val offsetMap = third as OffsetMap
                val value = first as FieldValue
                val fieldState = fourth as LegacyFieldState
                val brush = fifth as CursorBrush
                val scope = event as DrawContentScope

                // Content is drawn first so that the cursor line lands on top of it.
                scope.drawContent()
                val canvasScope = scope.canvasScope
                val alpha = blinkState.cursorAlpha.currentValue()
                // A zero cursor alpha skips all cursor drawing and leaves only the content.
                if (alpha != 0.0f) {
                    val selection = value.selection
                    // The selection start sits in the upper 32 bits of the packed Long. It is
                    // mapped into transformed text before the layout is asked for the cursor
                    // rectangle. Without a layout, the zero rectangle gives a zero-height line at
                    // x near 0.
                    val transformedStart = offsetMap.originalToTransformed((selection shr 32).toInt())
                    val layout = fieldState.layoutResult?.value
                    val cursorRect = if (layout != null) {
                        layout.getCursorRect(transformedStart)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }

                    // The stroke width is floored to whole pixels with a minimum of 1. For
                    // example, 2.6 px becomes 2 and 0.4 px becomes 1.
                    var strokeWidth = Math.floor(scope.toPx(CursorDefaults.thickness).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2.0f
                    // The center x is clamped so the whole stroke stays inside the canvas width,
                    // which is read as the float in the upper 32 bits of size. The lower bound is
                    // applied last, so on a canvas narrower than the stroke, x ends at halfWidth.
                    var x = cursorRect.left + halfWidth
                    val maxX = Float.fromBits((canvasScope.size shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    val clampedX = if (!(x < halfWidth)) x else halfWidth
                    // The line is snapped to the pixel grid. An odd width centers on a half pixel:
                    // width 1 and left 10.3 give 10.8, then 10.5, covering 10 to 11. An even width
                    // centers on a pixel edge: width 2 and left 10.3 give 11.3, then 11.0,
                    // covering 10 to 12.
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }

                    // Points are packed like size, with x as raw float bits in the upper 32 bits
                    // and y in the lower 32. Both ends share lineX and run from the rectangle's
                    // top to its bottom.
                    val start = (lineX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)

                    val blendMode = DrawStyleDefaults.defaultBlendMode
                    val canvas = canvasScope.drawParams.canvas
                    val filterQuality = DrawStyleDefaults.defaultFilterQuality
                    val strokePaint = canvasScope.obtainStrokePaint()
                    // The brush is applied with the current cursor alpha and the canvas size.
                    brush.applyTo(alpha, canvasScope.size, strokePaint)

                    val paint = strokePaint as PlatformPaint
                    val internalPaint: Paint = paint.internalPaint
                    // The paint is obtained from the canvas scope rather than created here, so
                    // each stroke property is forced to the value this line needs. Each property
                    // is compared first, and only the ones that differ are updated.
                    if (paint.colorFilter != null) {
                        paint.updateColorFilter(null)
                    }
                    if (paint.blendMode != blendMode) {
                        paint.updateBlendMode(blendMode)
                    }
                    if (internalPaint.strokeWidth != strokeWidth) {
                        paint.updateStrokeWidth(strokeWidth)
                    }
                    if (internalPaint.strokeMiter != 4.0f) {
                        internalPaint.strokeMiter = 4.0f
                    }
                    if (paint.strokeCap() != 0) {
                        paint.updateStrokeCap(0)
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.updateStrokeJoin(0)
                    }
                    if (paint.pathEffect != null) {
                        paint.updatePathEffect(null)
                    }
                    if (paint.filterQuality() != filterQuality) {
                        paint.updateFilterQuality(filterQuality)
                    }
                    canvas.drawLine(start, end, strokePaint)
                }

                Unit
            }
        }
    }
}
