/*
 * A zero-argument callback that asks the host's position provider for a popup position from the
 * anchor bounds, anchor size, parent layout direction and window size. It stores the Long result
 * in the shared LongRef for the caller to read after invoking it.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class PositionOffsetLambda(private val result: Ref.LongRef, private val positionSource: PopupLayoutHost, private val anchorBounds: AnchorBounds, private val anchorSize: Long, private val windowSize: Long) : () -> Unit {

    override operator fun invoke() {
        val result = this.result
        val positionSource = this.positionSource
        val popupContentSize = positionSource.positionProvider
            .calculatePosition(
                anchorBounds,
                anchorSize,
                positionSource.parentLayoutDirection,
                windowSize
            )
        result.element = popupContentSize
    }
}
