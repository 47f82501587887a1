/*
 * Forwards the stored request to the manager's runHeadless when invoked.
 */
package unnamed

internal class RunCoroutineAction(
  private val repository: HeadlessAuthManager,
  private val request: InitiateRequest,
) {
  suspend operator fun invoke() {
    repository.runHeadless(request)
  }
}
