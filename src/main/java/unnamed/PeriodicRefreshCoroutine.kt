/*
 * Suspends while the receiver's refresher performs a single refresh.
 */
package unnamed

suspend fun RetryController.periodicRefreshCoroutine() {
    refresher.refresh()
}
