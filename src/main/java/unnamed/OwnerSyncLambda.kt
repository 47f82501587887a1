/*
 * Runs the block on a shared scope and copies the resulting shape and clip onto the owner. After
 * the first run it invalidates the owner's layer on any change, and it always rebuilds the
 * outline.
 */
package unnamed

public class OwnerSyncLambda(
    public val block: LayerScope.() -> Unit,
    public val owner: ViewModelHost
) : () -> Unit {
    override operator fun invoke() {
        val scope = ViewModelHost.sharedScope
        block(scope)
        val shape = scope.shape
        // Shape is compared by identity and clip by value. A shape change triggers invalidation
        // only while clipping is on.
        val shapeChanged = owner.lastShape !== shape
        val clip = scope.clip
        val clipChanged = owner.lastClip != clip
        if (shapeChanged || clipChanged) {
            owner.lastShape = shape
            owner.lastClip = clip
            // Only an already initialized owner needs its layer invalidated.
            if (owner.initialized && (clipChanged || clip && shapeChanged)) {
                owner.node.invalidateLayer()
            }
        }
        owner.initialized = true
        scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
    }
}
