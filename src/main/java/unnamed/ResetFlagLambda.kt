/*
 * Callback that disables the controller of the given holder, which must be a ControllerHolder.
 */
package unnamed

internal object ResetFlagLambda : (Any?) -> Unit {
    override fun invoke(holder: Any?) {
        (holder as ControllerHolder).controller().enabled = false
    }
}
