/*
 * Builds a new ViewTextInputSession per invocation, pairing the held view and its textInputService
 * with the coroutine scope the caller supplies.
 */
package unnamed

import androidx.compose.ui.platform.g
import kotlinx.coroutines.CoroutineScope

class TextInputSessionFactory(val view: g) : (CoroutineScope) -> ViewTextInputSession {
    override fun invoke(coroutineScope: CoroutineScope) = ViewTextInputSession(
        view = view,
        inputCommandProcessorChannel = view.textInputService,
        textInputScope = coroutineScope
    )
}
