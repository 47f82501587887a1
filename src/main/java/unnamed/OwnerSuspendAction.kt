/*
 * Calls observeOwner on the held owner screen when invoked.
 */
package unnamed

class OwnerSuspendAction(private val owner: OwnerScreen) {
    suspend operator fun invoke() {
        owner.observeOwner()
    }
}
