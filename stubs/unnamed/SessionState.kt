// Stands in for the session state that SuspendAwaitCollector stores and Play services measurement's session tracker (decompiled copies).
package unnamed

class SessionState private constructor(val holder: AwaitOwner.Holder?, val token: AwaitOwner.Token?, val owner: HostComponent?) {
    constructor(holder: AwaitOwner.Holder, token: AwaitOwner.Token) : this(holder, token, null)

    constructor(owner: HostComponent) : this(null, null, owner)

    @JvmField val sessionTimer = ResumeTimer()
    @JvmField val activityTimer = ResumeTimer()

    /** Start and end of the current session, in milliseconds. */
    @JvmField var start = 0L
    @JvmField var end = 0L
}

/** Measures from its last restart; cancel stops it. */
class ResumeTimer {
    /** When it was last restarted (elapsed realtime), or 0 while stopped. */
    var startedAt = 0L
        private set

    fun restart() {
        startedAt = android.os.SystemClock.elapsedRealtime()
    }

    fun cancel() {
        startedAt = 0L
    }
}
