/*
 * Callback that writes the four edges into the owner's shared bounds object, then passes that same
 * object, with the view and node id, to the listener.
 */
package unnamed

internal class BoundsUpdateLambda(
    private val owner: BoundsOwner,
    private val nodeIdProvider: NodeIdProvider
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        owner.bounds.set(left, top, right, bottom)
        (owner.listener as BoundsListenerImpl).notifyBoundsChanged(
            owner.view,
            (nodeIdProvider as NodeHandle).nodeId,
            owner.bounds
        )
    }
}
