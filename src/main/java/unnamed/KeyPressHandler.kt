/*
 * Runs per-key coroutine jobs so that a key can give a click, a long press or a key-up callback.
 * On key down, d1 stores an ib1 job for the key in pressedKeys when onLongClick is set. On key up,
 * e1 cancels that job and, unless it had already finished, either invokes w or, when onKeyUp is
 * set, stores a jb1 job in keyJobs for the next key down to check. L0 and c1 cancel all stored
 * jobs.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KeyPressHandler(
    onClick: () -> Unit,
    @JvmField var shortcutKey: String?,
    @JvmField var onLongClick: (() -> Unit)?,
    @JvmField var onKeyUp: (() -> Unit)?,
    @JvmField var repeatable: Boolean,
    interactionSource: ks6?,
    indication: cy4?,
    enabled: Boolean,
    focusable: Boolean,
    label: String?,
    role: d79?,
) : d0(
    interactionSource,
    indication,
    enabled,
    focusable,
    label,
    role,
    onClick
) {
    @JvmField
    val pressedKeys = qs6() // Key -> job of a pending long press

    @JvmField
    val keyJobs = qs6() // Key -> KeyJob started on key up

    override fun V0(): jna = hna.a(hb1(this))

    override fun U0(kc: gs9) {
        if (onLongClick != null) {
            kc.a(jr9.d, z3(shortcutKey, x1(this, 21)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d1(event: KeyEvent): Boolean {
        val keyCode = hd5.a(event)
        val handled: Boolean
        // A repeated key down for a key whose job is still stored starts nothing and reports the
        // event as unhandled.
        if (onLongClick != null && pressedKeys.b(keyCode) == null) {
            pressedKeys.g(
                keyCode,
                F0().launch(block = ib1(this, null) as suspend CoroutineScope.() -> Unit)
            )
            handled = true
        } else {
            handled = false
        }
        // If a key-up job is still running for this key, cancel it and click right away
        val keyDownJob = keyJobs.b(keyCode) as KeyJob?
        if (keyDownJob != null) {
            val job = keyDownJob.job
            // A still-running key-up job is cancelled, but w runs and the entry is removed only
            // when its handled flag is false; a job that already finished just has its entry
            // dropped.
            if (job.isActive) {
                job.cancel()
                if (!keyDownJob.handled) {
                    w.invoke()
                    keyJobs.f(keyCode)
                    return handled
                }
            } else {
                keyJobs.f(keyCode)
            }
        }
        return handled
    }

    @Suppress("UNCHECKED_CAST")
    override fun e1(event: KeyEvent) {
        val keyCode = hd5.a(event)
        // Stays true unless the long press job had already finished
        var aboveThreshold = true
        // Example: if the key is released before the ib1 job completes, the job is still active
        // and gets cancelled, aboveThreshold stays true, and w or the onKeyUp path runs. If the
        // key is held until the job finishes, the flag turns false and no click follows.
        if (pressedKeys.b(keyCode) != null) {
            val pressJob = pressedKeys.b(keyCode) as Job?
            if (pressJob != null) {
                if (pressJob.isActive) {
                    pressJob.cancel()
                } else {
                    aboveThreshold = false
                }
            }
            pressedKeys.f(keyCode)
        }
        if (onKeyUp != null) {
            // A KeyJob still stored from an earlier key up means this is a later release. In that
            // case onKeyUp runs (unless the press job had finished), and the entry is removed
            // instead of a new job being started.
            if (keyJobs.b(keyCode) != null) {
                if (aboveThreshold) onKeyUp?.invoke()
                keyJobs.f(keyCode)
                return
            }
            if (aboveThreshold) {
                keyJobs.g(
                    keyCode,
                    KeyJob(
                        F0().launch(block = jb1(this, keyCode, null) as suspend CoroutineScope.() -> Unit)
                    )
                )
                return
            }
        } else if (aboveThreshold) {
            w.invoke()
        }
    }

    override fun L0() {
        // Cancel jobs
        cancelAllJobs()
    }

    override fun c1() {
        // Cancel jobs
        cancelAllJobs()
    }

    fun cancelAllJobs() {
        // Walks the maps' slot groups directly and cancels every stored job
        val pressJobs = pressedKeys.c
        val pressMetadata = pressedKeys.a
        val lastPressGroup = pressMetadata.size - 2
        if (lastPressGroup >= 0) {
            var group = 0
            while (true) {
                var slots = pressMetadata[group]
                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                    // Example: at the last group, (0).inv() is -1 and ushr 31 gives 1, so 7 slots
                    // are read; earlier groups give a negative difference, a non-negative inverse
                    // and 8 slots.
                    val count = 8 - ((group - lastPressGroup).inv() ushr 31)
                    for (index in 0 until count) {
                        // A low byte below 128 marks a slot whose entry in pressedKeys.c, at index
                        // group * 8 + index, is cast to Job and cancelled.
                        if ((slots and 0xffL) < 128L) {
                            (pressJobs[(group shl 3) + index] as Job).cancel()
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastPressGroup) {
                    break
                }
                group++
            }
        }
        pressedKeys.c()
        // Same scan over keyJobs, cancelling each KeyJob's job.
        val upJobs = keyJobs.c
        val upMetadata = keyJobs.a
        val lastUpGroup = upMetadata.size - 2
        if (lastUpGroup >= 0) {
            var group = 0
            while (true) {
                var slots = upMetadata[group]
                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                    val count = 8 - ((group - lastUpGroup).inv() ushr 31)
                    for (index in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            (upJobs[(group shl 3) + index] as KeyJob).job.cancel()
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastUpGroup) {
                    break
                }
                group++
            }
        }
        keyJobs.c()
    }

    class KeyJob(@JvmField val job: Job) {
        /**
         * Read by d1: w is invoked for a cancelled key-up job only while this is false.
         */
        @JvmField
        var handled = false
    }
}
