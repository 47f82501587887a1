// Stands in for Compose foundation's tap-gesture internals (pointer and press scopes, press results, the launched press steps) under invented names in a decompiled copy; headless no pointer events arrive, so only their shapes and the press scope's own logic are real.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** PointerEventPass. */
enum class EventPass { Initial, Main, Final }

/** PointerInputChange: where the pointer is, and whether a detector consumed the change. */
class PointerChange(val position: Offset) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** LongPressResult. */
sealed class PressResult {
    object Success : PressResult()

    class Released(val change: PointerChange) : PressResult()

    object Canceled : PressResult()
}

/** ViewConfiguration. */
interface GestureConfig {
    fun secondDownTimeout(): Long
}

/** AwaitPointerEventScope, with the tap detector's waits. */
interface PointerScope {
    suspend fun awaitDown(): PointerChange

    suspend fun waitForLongPress(pass: EventPass): PressResult

    suspend fun waitForUp(pass: EventPass): PointerChange?

    suspend fun consumeUntilUp()

    suspend fun awaitSecondDown(firstUp: PointerChange): PointerChange?

    fun config(): GestureConfig
}

object PointerInputNode {
    /** The pointer-input coroutine: a pointer scope whose waits can time out. */
    abstract class HandlerCoroutine : PointerScope {
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend (PointerScope) -> Any?): Any? =
            kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block(this@HandlerCoroutine) }
    }
}

/** onPress: told of each press. */
fun interface PressHandler {
    suspend fun onPress(scope: PressScope, offset: Offset)
}

/** NoPressGesture. */
val NoPressHandler = PressHandler { _, _ -> }

/** PressGestureScopeImpl: a press that [tryAwaitRelease] waits on until it is released or cancelled. */
class PressScope {
    private val mutex = Mutex(locked = false)
    private var isReleased = false
    private var isCanceled = false

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** Whether the press steps start undispatched. */
object GestureFlags {
    @JvmField
    var startUndispatched = true
}

/** Launches [block] once [previous] (the press reset) has finished. */
fun CoroutineScope.launchAfter(previous: Job, block: suspend CoroutineScope.() -> Unit): Job =
    launch(start = if (GestureFlags.startUndispatched) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
        previous.join()
        block()
    }

/** One launched press step (the trailing argument is the decompiled continuation, unused). */
abstract class PressStep(private val step: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = step()
}

class PressStartBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.reset() })

class OnPressBlock(handler: PressHandler, pressScope: PressScope, down: PointerChange, completion: Any?) :
    PressStep({ handler.onPress(pressScope, down.position) })

class LongPressEndBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.release() })

class CancelBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.cancel() })

class ReleaseBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.release() })

class SecondPressStartBlock(releaseJob: Job, pressScope: PressScope, completion: Any?) :
    PressStep({ releaseJob.join(); pressScope.reset() })

class OnSecondPressBlock(handler: PressHandler, pressScope: PressScope, down: PointerChange, completion: Any?) :
    PressStep({ handler.onPress(pressScope, down.position) })

class SecondLongPressEndBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.release() })

class SecondReleaseBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.release() })

class SecondCancelBlock(pressScope: PressScope, completion: Any?) : PressStep({ pressScope.cancel() })

/** Waits for the second press of a double tap after [firstUp]. */
class SecondDownBlock(private val firstUp: PointerChange, completion: Any?) : suspend (PointerScope) -> Any? {
    override suspend fun invoke(scope: PointerScope): Any? = scope.awaitSecondDown(firstUp)
}
