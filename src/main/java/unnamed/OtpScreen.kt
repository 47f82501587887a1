package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The compiled form OtpScreenLambda calls: composer and change flags last. */
@Composable
fun OtpScreen(enabled: Boolean, onDismiss: () -> Unit, modifier: Modifier, showBack: Boolean, state: OtpState, composer: Composer, changed: Int) =
    OtpScreen(enabled, onDismiss, modifier, showBack, state)

/** The OTP entry once a code was sent: the number it went to, the code field, resend, and back to change the number. */
@Composable
fun OtpScreen(enabled: Boolean, onDismiss: () -> Unit, modifier: Modifier, showBack: Boolean, state: OtpState) {
    if (!enabled) return
    Column(modifier = modifier) {
        Text(text = "Enter the OTP sent to ${state.phoneNumber}")
        OutlinedTextField(value = state.otp, onValueChange = state.onOtpChange, label = { Text(text = "OTP") })
        TextButton(onClick = state.onResend) { Text(text = "Resend OTP") }
        if (showBack) TextButton(onClick = onDismiss) { Text(text = "Change number") }
    }
}
