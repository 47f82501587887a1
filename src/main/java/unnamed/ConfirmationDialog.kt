/*
 * Draws a modal confirm/dismiss question as a full-screen tappable layer with a card inside it.
 * Taps on the layer dismiss. Taps on the card are swallowed, so only its two buttons act. The
 * colour and icon parameters are accepted but not used in drawing.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * A modal question with a dismiss and a confirm button. A tap outside the card calls
 * [onDismissRequest]. The colours and the icon are not drawn by the headless UI.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier?,
    title: String,
    message: String,
    titleColor: Long,
    messageColor: Long,
    dismissText: String,
    confirmText: String,
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    isConfirmLoading: Boolean,
    icon: Painter?,
    content: (@Composable () -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // This full-screen clickable layer is the scrim: any tap that reaches it calls
    // onDismissRequest.
    Box(Modifier.fillMaxSize().clickable(onClick = onDismissRequest)) {
        // The empty tap detector consumes taps inside the card so they never reach the scrim and
        // dismiss it; a null modifier falls back to the plain Modifier.
        Column((modifier ?: Modifier).pointerInput(Unit) { detectTapGestures(onTap = {}) }.padding(24.dp)) {
            Text(title)
            Text(message)
            // Optional extra content goes between the message and the buttons.
            content?.invoke()
            Row {
                TextButton(onClick = onDismissClick) { Text(dismissText) }
                // Confirm is disabled while isConfirmLoading is true, so it cannot fire again
                // during a pending action; dismiss stays usable.
                Button(onClick = onConfirmClick, enabled = !isConfirmLoading) { Text(confirmText) }
            }
        }
    }
}
