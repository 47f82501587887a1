/*
 * Drives a platform magnifier from a Compose modifier node. The layout callback stores the
 * coordinates, and the root position is derived from them. updateMagnifier adds the caller's
 * source offset to that position to place the magnifier, and runs under observeReads, so any state
 * it reads re-runs it when that state changes. Each draw sends a signal on a channel that a
 * coroutine started in onAttach consumes to refresh the magnifier content. The computed center is
 * also exposed through semantics.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The configuration properties are plain vars: assigning them changes nothing by itself until
 * recreateMagnifier builds a new magnifier from them.
 */
internal class MagnifierNode(
    var sourceCenter: (Density) -> Offset,
    var magnifierCenter: ((Density) -> Offset)? = null,
    var onSizeChanged: ((DpSize) -> Unit)? = null,
    var cornerRadius: Float = Float.NaN,
    var clippingEnabled: Boolean = false,
    var zoom: DpSize = DpSize.Unspecified,
    var elevation: Dp = Dp.Unspecified,
    var size: Dp = Dp.Unspecified,
    var fishEyeEnabled: Boolean = true,
    var style: PlatformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform()
) : Modifier.Node(), GlobalPositionAwareModifierNode, DrawModifierNode, SemanticsModifierNode, ObserverModifierNode {

    private var view: View? = null
    private var density: Density? = null
    private var platformMagnifier: PlatformMagnifier? = null
    /**
     * neverEqualPolicy makes every assignment invalidate readers, even when the same coordinates
     * object is passed again after its position has changed.
     */
    private val layoutCoordinatesState =
        mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy())
    /**
     * Created lazily on first read of anchorPositionInRoot and kept for the node's lifetime.
     */
    private var anchorPositionInRootState: State<Offset>? = null
    /**
     * Center of the magnifier in root coordinates; Unspecified while it is hidden.
     */
    private var magnifierCenterOffset: Offset = Offset.Unspecified
    /**
     * Last magnifier size reported to onSizeChanged. It starts null, so the first check always
     * reports.
     */
    private var lastSize: IntSize? = null

    /**
     * Indicates when the magnifier duplicated content should be redrawn.
     */
    private var updateChannel: Channel<Unit>? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        layoutCoordinatesState.value = coordinates
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        // The lambda reads the field when it is called, so semantics consumers see the current
        // center and not the one at the time the semantics were applied.
        this[MagnifierSemanticsKey] = { magnifierCenterOffset }
    }

    override fun onAttach() {
        // Observe the reads done while updating the magnifier
        onObservedReadsChanged()
        // Channel() is a rendezvous channel, so trySend from draw only succeeds while the loop is
        // waiting in receive. Draws that happen during an updateContent call are dropped.
        updateChannel = Channel()
        // UNDISPATCHED runs the coroutine at once until its first suspension, so the loop is
        // already waiting on the channel before onAttach returns.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val channel = updateChannel ?: return@launch
            for (ignored in channel) {
                platformMagnifier?.updateContent()
            }
        }
    }

    override fun onDetach() {
        // The magnifier is also set to null, so after a reattach updateMagnifier creates a new one
        // through recreateMagnifier.
        platformMagnifier?.dismiss()
        platformMagnifier = null
    }

    /**
     * Position of this node in the root. Reading it from an observation scope makes the
     * scope depend on the layout position.
     */
    val anchorPositionInRoot: Offset
        get() {
            if (anchorPositionInRootState == null) {
                // derivedStateOf only notifies readers when the computed root position changes,
                // not on every coordinates write.
                anchorPositionInRootState = derivedStateOf {
                    layoutCoordinatesState.value?.takeIf { it.isAttached }?.positionInRoot()
                        ?: Offset.Unspecified
                }
            }
            return anchorPositionInRootState?.value ?: Offset.Unspecified
        }

    fun recreateMagnifier() {
        platformMagnifier?.dismiss()
        // The view and density are looked up on first use and then cached in the fields.
        val view = this.view ?: requireView().also { this.view = it }
        val density = this.density ?: requireDensity().also { this.density = it }
        platformMagnifier = style.create(
            view,
            clippingEnabled,
            zoom,
            elevation,
            size,
            fishEyeEnabled,
            density,
            cornerRadius
        )
        notifySizeChanged()
    }

    fun updateMagnifier() {
        val density = this.density ?: requireDensity().also { this.density = it }

        // The source center is relative to this node. For example, an anchor at (100, 200) and a
        // source of (10, 5) give a magnifier center of (110, 205).
        val sourceCenterOffset = sourceCenter(density)

        // Both the source center and the layout position have to be known
        if (sourceCenterOffset.isSpecified && anchorPositionInRoot.isSpecified) {
            magnifierCenterOffset = anchorPositionInRoot + sourceCenterOffset

            // The optional magnifier center is shifted by the same anchor. It stays Unspecified if
            // no lambda is set or the lambda returns an unspecified offset.
            val lastMagnifierCenter = magnifierCenter
                ?.invoke(density)
                ?.takeIf { it.isSpecified }
                ?.let { anchorPositionInRoot + it }
                ?: Offset.Unspecified

            // The magnifier is created lazily here on the first update that has both positions
            // known.
            if (platformMagnifier == null) {
                recreateMagnifier()
            }

            platformMagnifier?.update(magnifierCenterOffset, lastMagnifierCenter, cornerRadius)

            notifySizeChanged()
            return
        }

        // When either position is unknown the magnifier is dismissed but kept, so a later
        // specified update calls update on the same instance.
        magnifierCenterOffset = Offset.Unspecified
        platformMagnifier?.dismiss()
    }

    fun notifySizeChanged() {
        val magnifier = platformMagnifier ?: return
        val density = density ?: return
        // Comparing with the last reported size means onSizeChanged fires only when the size in
        // pixels actually changes, converted to Dp by the cached density.
        if (magnifier.size != lastSize) {
            onSizeChanged?.invoke(density.toDpSize(magnifier.size.toSize()))
            lastSize = magnifier.size
        }
    }

    override fun onObservedReadsChanged() {
        // Re-registers observation each time, so state read during this update, including
        // anchorPositionInRoot and anything the lambdas read, triggers the next call.
        observeReads { updateMagnifier() }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        // Signals the content-refresh loop after the node's content has been drawn.
        updateChannel?.trySend(Unit)
    }
}
