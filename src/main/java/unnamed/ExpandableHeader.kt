/*
 * Composes a tappable header as a column whose first child is a row holding three things: an
 * optional fixed-size badge showing "Q" and the count, the title in the remaining width, and an up
 * or down chevron chosen by expanded. Below the row come a gap and an animated block that shows
 * the subtitle content while expanded is true. The function drives the composer by hand. It
 * computes change flags, skips when nothing changed, and opens nested reusable nodes and groups
 * that must close in reverse order. It then registers a restart block so the composer can re-run
 * it with the same arguments.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Header with an optional "Q<n>." badge, the title and an expand/collapse arrow;
 * while expanded the subtitle content animates in below it.
 */
fun ExpandableHeader(
    title: String,
    subtitle: String,
    count: Int?,
    expanded: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    // The restart group opened here is closed by endRestartGroup at the end, so every path in
    // between, including the skip branch, must leave the groups balanced.
    composerImpl.startRestartGroup(1712969824)
    val applier = composerImpl.applier
    // Each parameter owns a three-bit slot after bit 0: title uses bits 1-3, subtitle 4-6, count
    // 7-9, expanded 10-12 and onClick 13-15. The lower value (2, 16, 128, 1024, 8192) marks a
    // parameter as unchanged and the doubled value marks it as changed, all ORed onto the caller's
    // flags.
    val dirty = changed or
        (if (composerImpl.changed(title)) 4 else 2) or
        (if (composerImpl.changed(subtitle)) 32 else 16) or
        (if (composerImpl.changed(count)) 256 else 128) or
        (if (composerImpl.changedBoolean(expanded)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    // 0x2493 keeps bit 0 plus the unchanged bit of each slot, and the body is skipped only when
    // exactly those five bits give 0x2492 = 9362. Example: a new title sets 4 instead of 2, the
    // masked value becomes 0x2490 and the body runs; a forced call sets bit 0, giving 0x2493, and
    // it also runs.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Computed before any node so that the same value sizes the badge box and is captured by
        // SubtitleContent further down.
        val badgeSize = Dimensions.scaledDp(40, 6, composerImpl)
        val modifierCompanion = ComposeModifier.Companion
        val fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)
        // 16384 in onClick's slot means the caller reported a new lambda, so the cached handler
        // below is rebuilt; otherwise the stored wrapper is reused across recompositions.
        val onClickChanged = (dirty and 0xe000) == 16384
        var clickHandler = composerImpl.rememberedValue()
        if (onClickChanged || clickHandler === Composer.Empty) {
            clickHandler = ForwardingLambda(12, onClick)
            composerImpl.updateRememberedValue(clickHandler)
        }
        // clickable wraps the full-width modifier with the vertical padding inside it, and this
        // chain goes on the outer column, so taps anywhere in the header reach the handler,
        // including the padding and the expanded subtitle.
        val headerModifier = PaddingModifiers.paddingSymmetric(
            ClickableModifiers.clickable(3, fullWidth, clickHandler as () -> Unit, false),
            0.0F,
            Dimensions.scaledDp(12, 6, composerImpl),
            1,
        )

        // Outer column node
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        // The key hash, composition locals and materialized modifier gathered here are pushed into
        // the node by the NodeUpdater calls once it is created or reused.
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnModifier = FormatUtils.materializeModifier(composerImpl, headerModifier)
        val nodeFactory = UiNodeOps.nodeFactory
        if (applier == null) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.startReusableNode()
        // While inserting, a fresh node comes from nodeFactory; on recomposition the node already
        // at this position is reused and the updates below are applied to it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeOps.setCompositionLocalMap
        NodeUpdater.set(composerImpl, columnLocals, setLocals)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        NodeUpdater.update(composerImpl, columnKeyHash, setKeyHash)
        val onAttach = UiNodeOps.applyOnDeferredAttach
        NodeUpdater.init(composerImpl, onAttach)
        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(composerImpl, columnModifier, setModifier)
        val columnScope = ColumnScopeImpl

        // Header row node
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowModifier = FormatUtils.materializeModifier(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, rowLocals, setLocals)
        // Performs the key-hash update and the deferred-attach init in one call, which the column
        // does in two separate steps.
        SharedHelpers.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
        NodeUpdater.set(composerImpl, rowModifier, setModifier)
        val rowScope = RowScopeImpl
        // The badge and the empty else branch each open their own replace group, so toggling count
        // between null and a value swaps only this part of the composition.
        if (count != null) {
            composerImpl.startReplaceGroup(1560217721)
            // Badge box of fixed size
            val badgeModifier = SizeModifiers.size(modifierCompanion, badgeSize)
            val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap()
            val boxModifier = FormatUtils.materializeModifier(composerImpl, badgeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocals, setLocals)
            SharedHelpers.setKeyHashAndInit(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
            NodeUpdater.set(composerImpl, boxModifier, setModifier)
            // Example: count 3 renders "Q3.", and count 0 still shows "Q0.", since only null hides
            // the badge.
            val qtyText = "Q$count."
            val badgeBase = Theme.typography(composerImpl).titleStyle
            Texts.text(
                qtyText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                TextStyleSpec.copyWith(badgeBase, FontWeights.emphasis, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                composerImpl, 0, 0, 131070,
            )
            // end(true) closes the box node and end(false) then closes the badge's replace group,
            // the reverse of the order in which they were opened.
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1560508904)
            composerImpl.end(false)
        }
        val titleBase = Theme.typography(composerImpl).titleStyle
        val titleStyle = TextStyleSpec.copyWith(titleBase, FontWeights.emphasis, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
        // Weight 1 with fill true gives the title all the width the badge and arrow leave, which
        // pushes the arrow to the row's end. dirty and 0xe forwards title's change bits into the
        // first slot of text, whose first argument is title.
        Texts.text(
            title, rowScope.weight(modifierCompanion, 1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composerImpl, dirty and 0xe, 0, 131068,
        )
        // Each arrow sits in its own replace group, so flipping expanded replaces the icon instead
        // of recomposing it in place.
        if (expanded) {
            composerImpl.startReplaceGroup(1297273690)
            // Built once and cached
            var arrow = KeyboardArrowUpIcon.cached
            // The vector is kept in a shared field, so once built, every later call reuses it
            // without rebuilding the path.
            if (arrow == null) {
                val builder = ImageVector.Builder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, autoMirror = false)
                val fill = SolidFill(Colors.black)
                val joinStyle = StrokeJoins.bevel
                val path = PathDataBuilder()
                path.moveTo(7.41F, 15.41F)
                path.lineTo(12.0F, 10.83F)
                path.lineToRelative(4.59F, 4.58F)
                path.lineTo(18.0F, 14.0F)
                path.lineToRelative(-6.0F, -6.0F)
                path.lineToRelative(-6.0F, 6.0F)
                path.close()
                // The result is an ImageVector with one black-filled path tracing a chevron that
                // points up inside the 24 by 24 viewport.
                arrow = builder.addPath(path.nodes, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, joinStyle, 1.0F).build()
                KeyboardArrowUpIcon.cached = arrow
            }
            // This branch runs only while expanded is true, so the description is always
            // "Collapse". The tint is the theme content colour at 70% alpha.
            IconComposables.icon(
                arrow, if (expanded) "Collapse" else "Expand", null,
                Colors.withAlpha(Theme.colors(composerImpl).contentColor, 0.7F), composerImpl, 0, 4,
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1297282972)
            // Built once and cached
            var arrow = KeyboardArrowDownIcon.cached
            if (arrow == null) {
                val builder = ImageVector.Builder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, autoMirror = false)
                val fill = SolidFill(Colors.black)
                val joinStyle = StrokeJoins.bevel
                val path = PathDataBuilder()
                path.moveTo(7.41F, 8.59F)
                path.lineTo(12.0F, 13.17F)
                path.lineToRelative(4.59F, -4.58F)
                path.lineTo(18.0F, 10.0F)
                path.lineToRelative(-6.0F, 6.0F)
                path.lineToRelative(-6.0F, -6.0F)
                path.lineToRelative(1.41F, -1.41F)
                path.close()
                // This path mirrors the up chevron vertically, giving a chevron that points down
                // in the same viewport.
                arrow = builder.addPath(path.nodes, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, joinStyle, 1.0F).build()
                KeyboardArrowDownIcon.cached = arrow
            }
            // This branch runs only while expanded is false, so the description is always
            // "Expand".
            IconComposables.icon(
                arrow, if (expanded) "Collapse" else "Expand", null,
                Colors.withAlpha(Theme.colors(composerImpl).contentColor, 0.7F), composerImpl, 0, 4,
            )
            composerImpl.end(false)
        }
        // Closes the row node; the spacer and the animated block that follow become further
        // children of the column.
        composerImpl.end(true)
        Spacers.gap(composerImpl, 6)
        // Visibility follows expanded, with 300 ms tweens for both enter and exit. (dirty shr 6)
        // and 0x70 moves expanded's slot (bits 10-12) into bits 4-6, the callee's second slot,
        // matching expanded as its second argument.
        ComposeSupport.animatedVisibility(
            columnScope,
            expanded,
            null,
            Transitions.enterTransition(AnimationSpecs.tween(300, 6, null), 14),
            Transitions.exitTransition(AnimationSpecs.tween(300, 6, null), 14),
            null,
            ComposableLambdas.rememberLambda(1588062638, SubtitleContent(count, badgeSize, subtitle), composerImpl),
            composerImpl,
            0x186c06 or ((dirty shr 6) and 0x70),
            18,
        )
        // Closes the outer column node opened before the row.
        composerImpl.end(true)
    } else {
        // Nothing changed and no recomposition was forced, so the children emitted last time are
        // kept as they are.
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope means the composer may re-run this function on its own; the stored block
    // calls it again with the same arguments and the original changed flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ExpandableHeaderRestart(title, subtitle, count, expanded, onClick, changed)
    }
}
