/*
 * Runs a headless start on the repository with the stored request.
 */
package unnamed

class ProfileSyncJob(
    private val repository: HeadlessAuthManager,
    private val params: InitiateRequest,
) {
    suspend fun run() {
        repository.startHeadless(params)
    }
}
