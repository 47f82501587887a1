// Stands in for the cancellation handler that clears SuspendAwaitCollector's session (decompiled copy).
package unnamed

class AwaitCancellation(private val scope: AwaitScope, private val owner: AwaitOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.holder.state.set(null)
    }
}
