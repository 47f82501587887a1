// Stands in for the owner of the session holder that SuspendAwaitCollector prepares (decompiled copy).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AwaitOwner(val holder: Holder) {
    class Holder(val token: Token) {
        val state = AtomicReference<SessionState?>(null)
    }

    fun interface Token {
        fun prepare()
    }
}
