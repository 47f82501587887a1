package unnamed

/** A click handler that forwards to [target]; [id] is the merged lambda's case (12: header click). */
class ForwardingLambda(private val id: Int, private val target: () -> Unit) : () -> Unit {
    override fun invoke() {
        target()
    }
}
