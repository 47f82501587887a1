// Stands in for the holder of a compose view whose frame PendingFrameWait awaits (obfuscated name in a decompiled copy).
package unnamed

import kotlin.coroutines.Continuation

class g9c(@JvmField val a: View) {
    /** The compose view as the copy reads it: its frame clock is z. */
    class View(@JvmField val z: FrameClock)

    /** Compose's frame clock (awaits the next frame; headless the frame is now). */
    class FrameClock {
        var frames = 0L
            private set

        fun a(continuation: Continuation<*>): Any? {
            frames++
            return Unit
        }
    }
}
