package unnamed

/** What the user does on the subscription settings and cancellation screens. */
sealed interface SettingsAction {
    data object LoadCancellationData : SettingsAction
    data class SelectReason(val reason: String) : SettingsAction
    data class SubmitCancellation(val source: String) : SettingsAction
}

sealed interface SubscriptionSideEffect {
    data object RedirectToProfile : SubscriptionSideEffect
}

/** A renew option the user picked on the settings screen. */
data class RenewRequest(val optionId: String)

/** Colours a toast is shown in. */
enum class ToastColor { Background, Text }

/** Kind of toast; the toast view shows no icon, so every kind looks alike. */
enum class ToastStyle { Success, Error }

/** Event properties, as the analytics calls build them. */
object EventParams {
    fun of(key: String, value: String): Map<String, String> = mapOf(key to value)
}

object NukeInjector {
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
