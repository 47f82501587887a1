/*
 * Handles one tap gesture. It waits for a press, launches press-start work, and then resolves the
 * press into a long press, a tap or a double tap, calling the matching callback with the pointer
 * position. Each follow-up block is launched through launchAfter with the job of its own press.
 * The optional callbacks decide which waits happen: without onLongPress it waits only for the
 * release, and without onDoubleTap a release calls onTap at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private suspend fun loadAndDispatch(
    receiver: PointerScope,
    scope: CoroutineScope,
    pressHandler: PressHandler,
    onLongPress: ((GraphicsUtils) -> Unit)?,
    onDoubleTap: ((GraphicsUtils) -> Unit)?,
    onTap: ((GraphicsUtils) -> Unit)?,
    pressScope: PressScope
) {
    val down = receiver.awaitDown()
    down.consume()
    // UNDISPATCHED runs the start block in the current thread until it first suspends, instead of
    // queueing it on the dispatcher.
    val start = if (GestureFlags.startUndispatched) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT
    val firstJob = scope.launch(start = start, block = PressStartBlock(pressScope, null))
    // The check compares by identity, so only a handler other than NoPressHandler gets an
    // OnPressBlock.
    if (pressHandler !== NoPressHandler) {
        scope.launchAfter(firstJob, OnPressBlock(pressHandler, pressScope, down, null))
    }
    // Success calls onLongPress and consumes events until the release, ending the gesture.
    // Released yields the up change. Canceled yields null, which leads to the cancel path.
    val up: PointerChange? = if (onLongPress != null) {
        val result = receiver.waitForLongPress(EventPass.Main) as PressResult
        if (result == PressResult.Success) {
            onLongPress.invoke(GraphicsUtils.of(down.position))
            receiver.consumeUntilUp()
            scope.launchAfter(firstJob, LongPressEndBlock(pressScope, null))
            return
        } else if (result is PressResult.Released) {
            result.change
        } else if (result is PressResult.Canceled) {
            null
        } else {
            ReportEncoder.throwUnreachable()
            return
        }
    } else {
        receiver.waitForUp(EventPass.Main)
    }
    val releaseJob = if (up == null) {
        scope.launchAfter(firstJob, CancelBlock(pressScope, null))
    } else {
        up.consume()
        scope.launchAfter(firstJob, ReleaseBlock(pressScope, null))
    }
    // A canceled press has already launched CancelBlock, and it fires no tap.
    if (up == null) return
    if (onDoubleTap == null) {
        onTap?.invoke(GraphicsUtils.of(up.position))
        return
    }
    // The wait for a second press is bounded by secondDownTimeout. A timeout yields null and a
    // single tap at the first release's position.
    val secondDown = (receiver as PointerInputNode.HandlerCoroutine).withTimeoutOrNull(
        receiver.config().secondDownTimeout(),
        SecondDownBlock(up, null)
    ) as PointerChange?
    if (secondDown == null) {
        onTap?.invoke(GraphicsUtils.of(up.position))
        return
    }
    val secondStart = if (GestureFlags.startUndispatched) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT
    // SecondPressStartBlock receives the first press's releaseJob along with pressScope.
    val secondJob = scope.launch(start = secondStart, block = SecondPressStartBlock(releaseJob, pressScope, null))
    if (pressHandler !== NoPressHandler) {
        scope.launchAfter(secondJob, OnSecondPressBlock(pressHandler, pressScope, secondDown, null))
    }
    val secondUp: PointerChange? = if (onLongPress != null) {
        val secondResult = receiver.waitForLongPress(EventPass.Main) as PressResult
        if (secondResult == PressResult.Success) {
            onLongPress.invoke(GraphicsUtils.of(secondDown.position))
            receiver.consumeUntilUp()
            scope.launchAfter(secondJob, SecondLongPressEndBlock(pressScope, null))
            return
        } else if (secondResult is PressResult.Released) {
            secondResult.change
        } else if (secondResult is PressResult.Canceled) {
            null
        } else {
            ReportEncoder.throwUnreachable()
            return
        }
    } else {
        receiver.waitForUp(EventPass.Main)
    }
    // A released second press calls onDoubleTap at the second up's position. A canceled one
    // launches SecondCancelBlock and falls back to onTap at the first up's position.
    if (secondUp != null) {
        secondUp.consume()
        scope.launchAfter(secondJob, SecondReleaseBlock(pressScope, null))
        onDoubleTap.invoke(GraphicsUtils.of(secondUp.position))
        return
    }
    scope.launchAfter(secondJob, SecondCancelBlock(pressScope, null))
    onTap?.invoke(GraphicsUtils.of(up.position))
}
