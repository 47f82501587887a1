// Stands in for the session state that SuspendAwaitCollector stores (decompiled copy).
package unnamed

class SessionState(val holder: AwaitOwner.Holder, val token: AwaitOwner.Token)
