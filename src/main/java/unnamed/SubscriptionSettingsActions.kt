package unnamed

/** What the user does on the subscription settings and cancellation screens. */
sealed interface SettingsAction {
    data object LoadCancellationData : SettingsAction
    data class SelectReason(val reason: String) : SettingsAction
    data class SubmitCancellation(val source: String) : SettingsAction
}

/** The cancel-plan dialog's actions (SubscriptionActions 0, 1, 2): keep the plan, go on to cancel it, the dialog is shown. */
data object PrimarySettingsAction : SettingsAction
data object SecondarySettingsAction : SettingsAction
data object TertiarySettingsAction : SettingsAction

sealed interface SubscriptionSideEffect {
    data object RedirectToProfile : SubscriptionSideEffect
}

/** A renew option the user picked on the settings screen. */
data class RenewRequest(val optionId: String)

/** Colours a toast is shown in, as ARGB. */
enum class ToastColor(val argb: Long) { Background(0xFF2B2B2B), Text(0xFFFFFFFF) }

/** Kind of toast; the toast view shows no icon, so every kind looks alike. */
enum class ToastStyle { Success, Error }

/** Event properties, as the analytics calls build them. */
object EventParams {
    fun of(key: String, value: String): Map<String, String> = mapOf(key to value)
}

object NukeInjector {
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
