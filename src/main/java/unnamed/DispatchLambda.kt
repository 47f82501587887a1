/*
 * Packs eleven unrelated one-argument callbacks into one function type, with [mode] choosing which
 * branch [invoke] runs and how [target], [payload] and [index] are cast. Each branch casts the
 * argument and both stored objects to the types it expects, so a mode paired with the wrong
 * objects fails with a ClassCastException at call time. Branches either change state held by the
 * target (visibility maps, slot sets, scroll positions), place drawables inside a placement
 * callback, register list items, or return an updated copy of a state object. The secondary
 * constructors only reorder arguments, and the first one fixes the mode at 9.
 */
package unnamed

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

// A single function object whose behaviour is selected by [mode].
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val payload: Any?,
    @JvmField val mode: Int
) : (Any?) -> Any? {
    /**
     * Builds the mode 9 placement callback, where [index] is the number of drawables to place and
     * the int array holds their x,y pairs.
     */
    constructor(index: Int, target: Array<ImageDrawable>, payload: IntArray) : this(target, index, payload, 9)
    /**
     * Takes the same fields in a different order, so callers can pass index after the payload.
     */
    constructor(target: Any?, payload: Any?, index: Int, mode: Int) : this(target, index, payload, mode)
    /** The explore screen's callbacks (modes 20 and 21), which name the mode first. */
    constructor(mode: Int, target: Any?, payload: Any?) : this(target, 0, payload, mode)

    override fun invoke(value: Any?): Any? {
        return when (this.mode) {
            0 -> {
                val dependencies = this.target as HomeTabDependencies
                val key = this.payload as String
                val isVisible = value as Boolean
                val indices = dependencies.indicesByKey
                // When the dependencies are disabled the map is left untouched, but the branch
                // still returns Unit.
                if (dependencies.isEnabled) {
                    if (isVisible) {
                        val set = indices[key]
                        // The stored set is copied before adding, so the earlier set object is not
                        // modified, and a missing key starts a one-element set. Example: a key
                        // holding {1, 2} with index 3 becomes {1, 2, 3}.
                        val updated = if (set != null) { val m = set.toMutableSet(); m.add(this.index); m } else setOf(this.index)
                        indices.put(key, updated)
                    } else {
                        val set = indices[key]
                        // Removal also works on a copy, and a missing key ends up stored with an
                        // empty set. Example: {1, 2} with index 2 becomes {1}.
                        val updated = if (set != null) { val m = set.toMutableSet(); m.remove(this.index); m } else indices[key] ?: emptySet()
                        indices.put(key, updated)
                    }
                }
                Unit
            }
            1 -> {
                val explore = this.target as Explore
                val model = this.payload as ExploreViewModel
                val state = value as DownloadState
                val id = explore.id
                // The duration is read from the player when the new state arrives, and the
                // playback state starts at position 0, not playing.
                val duration = model.customPlayer.player.duration

                val playback = PlaybackState(id, explore, false, 0L, duration)
                val items = state.items
                val list = items.toMutableList()
                // An index of -1 means there is no feed item to reset. Otherwise only an in-range
                // ExploreFeed entry has its loading flag cleared and its video URL emptied, and
                // other item kinds are left as they are.
                if (this.index != -1) {
                    if (this.index < items.size && !items.isEmpty()) {
                        val base = list[this.index]
                        if (base is ExploreFeed) {
                            list[this.index] = ExploreFeed(data = base.data.copy(isLoading = false, videoUrl = ""))
                        }
                    }
                }
                val list2 = StateLists.from(list)
                // Returns a copy of the incoming state that carries the rebuilt list and the new
                // playback state.
                DownloadState.copyOf(state, null, list2, 0, 0, playback, false, 0, 237)
            }
            2 -> {
                val function = this.target as ((Any?) -> Any?)?
                val params = this.payload as LayoutParams
                val context = value as MeasureContext

                // Without a callback nothing is summed. With one, the item sizes are added up and
                // reported together with [index] as a SizeOffset.
                if (function != null) {
                    val result = context as MeasureScope.MeasureResult
                    val info = result.layoutInfo
                    // Missing layout info counts as zero items, which gives a total of 0.
                    val count = info?.itemCount() ?: 0
                    var total = 0
                    for (i in 0 until count) {
                        // Each item size packs two values into one Long. The vertical case keeps
                        // the lower 32 bits, and otherwise the upper 32 bits are shifted down.
                        val size = if (params.orientation == Orientation.Vertical) result.itemSize(i) and 4294967295L else result.itemSize(i) shr 32
                        total += size.toInt()
                    }
                    function.invoke(SizeOffset(this.index, total))
                }
                Unit
            }
            3 -> {
                val list = this.target as List<*>
                val function = this.payload as (Any?) -> Any?
                val scope = value as ListScope
                val size = list.size
                // Every list entry is rendered through the builder, which receives [index], the
                // whole list and the function from the payload.
                val builder = ListItemBuilder(this.index, list, function)
                val composableLambda = ComposableLambda(-361387100, true, builder)
                ListScope.items(scope, size, null, composableLambda, 6)
                Unit
            }
            4 -> {
                val tabs = this.target as List<*>
                val tabIds = this.payload as ArrayList<*>
                val item = value as ListItem
                // Produces a copy of the item that carries the tab list, the tab ids and [index].
                ListItem.copyOf(item, false, false, null, tabs, tabIds, this.index, null, null, false, null, null, 4038)
            }
            5 -> {
                val base = this.target as ExploreBase
                val model = this.payload as ExploreViewModel
                val scope = value as LazyScope
                // The base is cast to ExploreInterstitial, so this branch expects interstitial
                // entries, and the length of their data list sets how many lazy items are added.
                val data = (base as ExploreInterstitial).data
                val size = data.size
                val keyProvider = ItemKeyProvider(data)
                // The renderer receives the data, the view model, [index] and the base entry,
                // while item keys come from a separate provider built over the same data.
                val renderer = ItemContentRenderer(data, model, this.index, base)
                val content = ComposableLambda(-1942245546, true, renderer)
                (scope as DefinitionsRegistry).addItems(size, null, keyProvider, content)
                Unit
            }
            6 -> {
                val callback = this.target as ComposeShape
                val item = this.payload as ComposeModifier2
                // The string argument is cast but otherwise ignored. The callback always receives
                // the item id, a fixed section title and [index].
                value as String
                callback.invoke(item.id, "Recommended For You", this.index)
                Unit
            }
            7 -> {
                val node = this.target as SlotNode
                val set = this.payload as SparseSet
                val event = value as DrawEvent
                // Cleanup runs only when the node's current token equals [index], the set is the
                // node's current instance set and the event is a DrawScopeHolder. Any other
                // combination returns without changes.
                if (node.currentToken == this.index && set == node.instances && event is DrawScopeHolder) {
                    val metadata = set.metadata
                    // The last metadata word is excluded from the scan bound, so metadata with
                    // fewer than two words leaves nothing to walk.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Walk the metadata words; each byte below 0x80 marks an occupied slot.
                        while (true) {
                            var word = metadata[group]
                            // Words that fail this mask test are skipped without looking at their
                            // individual bytes.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // This evaluates to 8 for every group before lastGroup and to 7
                                // when group equals lastGroup. For group 2 and lastGroup 5, the
                                // difference -3 inverts to 2 and shifts to 0. A difference of 0
                                // inverts to -1 and shifts to 1.
                                val slots = 8 - (group - lastGroup).inv().ushr(31)
                                for (j in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val slot = (group shl 3) + j
                                        val instance = set.keys[slot]
                                        // Entries whose stored value is not [index] are removed,
                                        // and entries equal to it stay.
                                        val shouldRemove = set.values[slot] != this.index
                                        if (shouldRemove) {
                                            val holder = event as DrawScopeHolder
                                            val observations = holder.observations
                                            // The observation link between the instance and this
                                            // node is removed first. A Node instance that no
                                            // longer appears in the observations also loses its
                                            // derived-observation entry and is taken out of the
                                            // node's dependencies.
                                            NodeOps.removeEntry(observations, instance, node)
                                            if (instance is Node) {
                                                if (!observations.contains(instance)) {
                                                    NodeOps.removeKey(holder.derivedObservations, instance)
                                                }
                                                val dependencies = node.dependencies
                                                dependencies?.remove(instance)
                                            }
                                        }
                                        if (shouldRemove) {
                                            // The set entry is removed after the holder updates
                                            // and inside the byte loop, while the walk continues
                                            // on the local copy of the metadata word.
                                            set.removeAt(slot)
                                        }
                                    }
                                    // The shift moves the next slot's byte into the low eight bits
                                    // tested above.
                                    word = (word shr 8)
                                }
                                // A shorter slot count only happens on the last group, so the walk
                                // ends there. Full groups fall through to the group == lastGroup
                                // check.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }
            8 -> {
                val scroller = this.target as ScrollController
                val drawable = this.payload as ImageDrawable
                val scope = value as ImageDrawable.Callback
                // The scroll value is clamped to the range 0..[index]. Example: with [index] 300
                // and scroll 120 the offset is -120, or 120 - 300 = -180 when reversed.
                var scroll = scroller.scrollState.valueState.intValue()
                if (scroll < 0) scroll = 0
                if (scroll > this.index) scroll = this.index
                val offset = if (scroller.isReversed) scroll - this.index else -scroll
                val isVertical = scroller.isVertical
                val x = if (isVertical) 0 else offset
                val y = if (!isVertical) 0 else offset
                // The flag stays raised only for this one placement and is cleared right after it.
                scope.motionFramePlacement = true
                ImageDrawable.Callback.placeRelative(scope, drawable, x, y)
                scope.motionFramePlacement = false
                Unit
            }
            9 -> {
                val drawables = this.target as Array<ImageDrawable>
                val offsets = this.payload as IntArray
                val scope = value as ImageDrawable.Callback
                var i = 0
                // [index] is the drawable count, and drawable i reads its x and y from offsets[2i]
                // and offsets[2i+1]. For example, drawable 2 uses offsets[4] and offsets[5].
                while (i < this.index) {
                    val drawable = drawables[i]
                    val pos = i * 2
                    ImageDrawable.Callback.place(scope, drawable, offsets[pos], offsets[pos + 1])
                    i++
                }
                Unit
            }
            10 -> {
                val item = this.target as ComposeModifier2
                val viewModel = this.payload as HomeTabViewModel2?
                val isVisible = value as Boolean
                
                if (isVisible) {
                    val id = item.id
                } else {
                    val id = item.id
                }

                // Without a view model the branch does nothing. Otherwise a visible item is stored
                // by id with [index] as its value, and it is removed when hidden.
                if (viewModel != null) {
                    val id = item.id
                    val visibleItems = viewModel.visibleItems
                    if (isVisible) {
                        visibleItems.put(id, this.index)
                    } else {
                        visibleItems.remove(id)
                    }
                    // A flush happens only when an item becomes visible while tracking is on.
                    // Hiding an item never flushes.
                    if (viewModel.isTracking && isVisible) {
                        viewModel.flush()
                    }
                }
                Unit
            }
            20 -> ExploreScreenCallbacks.onVisibilityChanged(this.target as ExploreViewModel, this.payload, value as Boolean)
            21 -> ExploreScreenCallbacks.observeLifecycle(this.target as ServiceProvider, this.payload as ExploreViewModel)
            else -> {
                val spec = this.target as PlacementSpec
                val drawable = this.payload as ImageDrawable
                val scope = value as ImageDrawable.Callback
                val cursorOffset = spec.cursorOffset
                val scrollerPosition = spec.scrollerPosition
                val transformedText = spec.transformedText
                // The provider may return null, in which case a null layout result is passed to
                // the cursor calculation.
                val layout = spec.layoutResultProvider.invoke() as AnnotatedRange?
                val rect = TextLayouter.cursorRect(scope, cursorOffset, transformedText, layout?.layoutResult, false, drawable.width)
                // The scroller position is updated from the cursor rectangle, [index] and the
                // drawable height before its offset is read, so the placement below uses the new
                // offset.
                scrollerPosition.update(Orientation.Vertical, rect, this.index, drawable.height)
                // The drawable is placed at x 0 and shifted up by the rounded scroller offset.
                // Example: an offset of 12.6 places it at y -13.
                ImageDrawable.Callback.place(scope, drawable, 0, Math.round(-scrollerPosition.offset.floatValue()))
                Unit
            }
        }
    }
}
