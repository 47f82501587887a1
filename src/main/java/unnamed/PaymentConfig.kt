package unnamed

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** Texts of the subscription screens, from the app's string resources. */
object PaymentConfig {
    val cancellationSuccessMessage: Lazy<StringResource> = lazy {
        StringResource("string:cancellation_success_message", "cancellation_success_message", emptySet())
    }
}

suspend fun StringResource.loadString(): String = getString(this)
