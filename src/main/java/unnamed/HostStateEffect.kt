package unnamed

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash screen's effect: opens each route [host] asks for, taking the splash off the back
 * stack. [completion] is the suspend lambda's continuation the decompiled call passes (null).
 */
class HostStateEffect(
    private val host: ScreenHost,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.routes.collect { route ->
            navController.navigate(route) {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
}
