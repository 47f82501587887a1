// Stands in for Lottie-compose's LottieCompositionResult state (an invented name in a decompiled copy).
package unnamed

class LoaderState {
    val result: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    val error: androidx.compose.runtime.MutableState<Throwable?> = androidx.compose.runtime.mutableStateOf(null)
    val deferred = kotlinx.coroutines.CompletableDeferred<Any?>()
    val isLoaded: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { result.value != null }
    val isFinished: androidx.compose.runtime.State<Boolean> =
        androidx.compose.runtime.derivedStateOf { result.value != null || error.value != null }
}
