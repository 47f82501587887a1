/*
 * Loads an asset through AssetResolver in a retry loop and writes the outcome into the LoaderState
 * held by stateHolder. load() keeps trying until that state reports loaded, and asks onRetry
 * before every attempt after the first. A success stores the result and completes the deferred. If
 * the loop ends with a stored error and the state is not finished, that error is published
 * instead. Both writes lock on the LoaderState and recheck isFinished, so only the first outcome
 * is recorded.
 */
package unnamed

import android.content.Context

class AssetLoadCoroutine(
    private val onRetry: PolicyEngine,
    private val context: Context,
    private val assetSource: AssetSource,
    private val folderPrefix: String?,
    private val folderSuffix: String?,
    private val fileExtension: String,
    private val fileName: String,
    private val stateHolder: MutableState<LoaderState>
) {

    suspend fun load() {
        var attempt = 0
        var lastError: Throwable? = null
        while (!stateHolder.value.isLoaded.value) {
            // lastError cannot be null here because attempt only grows in the catch that sets it.
            // A false from onRetry ends the loop, and the last error is then reported.
            if (attempt > 0 && !onRetry(attempt, lastError!!)) break
            try {
                val result = AssetResolver.resolve(
                    context,
                    assetSource,
                    folderPrefix.withTrailingSlash(),
                    folderSuffix.withTrailingSlash(),
                    fileExtension.withLeadingPeriod(),
                    fileName
                )
                val loaderState = stateHolder.value
                synchronized(loaderState) {
                    if (!loaderState.isFinished.value) {
                        loaderState.result.value = result
                        loaderState.deferred.complete(result)
                    }
                }
            } catch (e: Throwable) {
                lastError = e
                attempt++
            }
        }

        val error = lastError
        if (!stateHolder.value.isFinished.value && error != null) {
            val loaderState = stateHolder.value
            synchronized(loaderState) {
                if (!loaderState.isFinished.value) {
                    loaderState.error.value = error
                    loaderState.deferred.completeExceptionally(error)
                }
            }
        }
    }

    /**
     * A null or blank folder becomes null. Otherwise the result ends in exactly one slash: "img"
     * gives "img/", and "img/" is kept.
     */
    private fun String?.withTrailingSlash(): String? = when {
        this.isNullOrBlank() -> null
        this.endsWith("/") -> this
        else -> "$this/"
    }

    /**
     * "png" becomes ".png". ".png" and blank strings are returned unchanged.
     */
    private fun String.withLeadingPeriod(): String =
        if (!isBlank() && !startsWith(".")) ".$this" else this
}
