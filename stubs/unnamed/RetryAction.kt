// Stands in for the action run when a retry's move is cancelled (decompiled copy).
package unnamed

class RetryAction(private val owner: RetryController, private val target: DurationValue) : () -> Unit {
    override fun invoke() {
        owner.state.snapTo(target)
        owner.updateRunning(false)
    }
}
