/*
 * Draws the payment screen from PaymentState and sends each choice back as a PaymentEvent, except
 * Back, which goes to onBackClick. Nothing here changes the state, so every click shows its result
 * only after the view model publishes new state. source picks between the trial screen and the
 * plan list, and the payment options appear only while a plan is selected.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.input.TextFieldValue
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType

/**
 * The plans page of the payment flow: the plans to pick from, the ways to pay the picked one (UPI
 * app, QR code, Google Play), the QR with its countdown while it is shown, and the exit, failure
 * and already-subscribed dialogs. Every choice goes to [event]; [source] is the screen the flow
 * was opened from. The plan marked selected (else the first) is picked when the plans arrive.
 */
@Composable
fun PaymentContent(
    modifier: Modifier,
    state: PaymentState,
    event: (PaymentEvent) -> Unit,
    source: String,
    onBackClick: () -> Unit,
    heartBeatManager: HeartBeatManager,
    customPlayer: CustomPlayer,
    composer: Composer,
    changed: Int,
) {
    val plans = state.subscriptionPlans
    // Keyed on the plan list, this reruns whenever a new list arrives but picks only while nothing
    // is selected: [A, B marked selected] picks B, with none marked it picks A, and an empty list
    // picks nothing.
    LaunchedEffect(plans) {
        if (state.selectedPlan == null && plans.isNotEmpty()) {
            event(PaymentEvent.GooglePlayState(plans.firstOrNull { it.isSelected } ?: plans.first()))
        }
    }
    // Read from state, not from the effect above, so right after the automatic pick the payment
    // options stay hidden until the view model's updated state arrives.
    val plan = state.selectedPlan
    Column(modifier) {
        Text("Back", Modifier.clickable(onClick = onBackClick))
        Text("Choose your plan")
        state.errorMessage?.let { Text(it) }
        val trialPlan = plans.firstOrNull { it.type == PaymentType.TRIAL }
        // The trial screen replaces the plan list only when opened from the trial offer and a
        // TRIAL plan exists; otherwise the list shows even for that source.
        if (source == "trial_offer" && trialPlan != null) {
            // The Trial Offer tab (trial-eligible users): the first commit's trial screen for the trial plan.
            LaunchedEffect(trialPlan) { if (plan?.id != trialPlan.id) event(PaymentEvent.GooglePlayState(trialPlan)) }
            // remember keeps the one PlayerController fetched from Koin's global container across
            // recompositions instead of looking it up on each one.
            val player = remember { GlobalContext.get().get<PlayerController>() }
            StartTrialScreenKt.StartTrialScreen(
                trialPlan, state.freeTrialExperimentVariant, state.postPaymentShowId, state.postPaymentSectionName,
                { name: String, props: Map<String, String> -> event(PaymentEvent.TrackEvent(source, name, props)) },
                player, PlayerOptions(), currentComposer as UiComposer, 0,
            )
        } else {
            for (item in plans) {
                PlanRow(item, selected = item.id == plan?.id) { event(PaymentEvent.GooglePlayState(item)) }
            }
            if (plan != null) {
                // The first commit's page-seen report, once per page, with the plan picked when it runs.
                val pickedPlan = remember { mutableStateOf(plan) }
                // Set on every recomposition so the tracker, which holds this state rather than a
                // plan, sees the current pick; remember alone would keep the first one.
                pickedPlan.value = plan
                // Keyed on Unit, it runs once per entry into the composition. Because it sits
                // under plan != null, a selection that goes null removes it, and a later pick
                // starts a new report.
                LaunchedEffect(Unit) {
                    // Runs the tracker in the effect's coroutine, so it is cancelled when the
                    // effect leaves the composition.
                    PaymentPageSeenTracker(
                        { name: String, props: Map<String, String> -> event(PaymentEvent.TrackEvent(source, name, props)) },
                        state.postPaymentSectionName, state.postPaymentShowId, pickedPlan, null,
                    ).invoke(this, null)
                }
            }
        }
        if (plan != null) {
            Button(onClick = { event(PaymentEvent.PayButton(plan.id, source)) }) {
                // A TRIAL plan reads Start Trial; otherwise the currency and the discounted price
                // are joined with no space between them.
                Text(if (plan.type == PaymentType.TRIAL) "Start Trial" else "Pay ${plan.currency}${price(plan.discountedPrice)}")
            }
            TextButton(onClick = { event(PaymentEvent.UpiAppsDropdown(source)) }) { Text("Other UPI apps") }
            // One button per UPI app the state lists; an empty list leaves only the other ways to
            // pay.
            for (app in state.availableUpiApps) {
                TextButton(onClick = { event(PaymentEvent.IntentPayment(plan.id, app.packageName, source)) }) { Text("Pay with ${app.appName}") }
            }
            UpiIdEntry(state, plan.id, event)
            TextButton(onClick = { event(PaymentEvent.StartQrPayment(plan.id)) }) { Text("Pay by QR code") }
            TextButton(onClick = { event(PaymentEvent.InAppPurchase(plan.id)) }) { Text("Pay with Google Play") }
        }
        TextButton(onClick = { event(PaymentEvent.RestorePurchase) }) { Text("Restore purchase") }
        TextButton(onClick = { event(PaymentEvent.Faq(source)) }) { Text("FAQ") }

        if (state.isQrLoading || state.isLoadingIapProducts || state.isCreatingOrder || state.isVerifyingOrder) {
            CircularProgressIndicator()
        }
        if (state.qrCodeBitmap != null) {
            Column {
                Text("Scan the QR code with any UPI app to pay")
                state.qrCodeBitmap?.let { Image(bitmap = it.bitmap.asImageBitmap(), contentDescription = "Payment QR code") }
                state.qrTimeLeftMillis?.let { Text("Expires in ${countdown(it)}") }
                TextButton(onClick = { event(PaymentEvent.Dismiss) }) { Text("Cancel") }
            }
        }
        // These dialogs are inline columns, not windows, so if several flags are set at once they
        // all show, stacked under the content.
        if (state.isExitDialogVisible) {
            Column {
                Text("Do you want to cancel the payment?")
                Button(onClick = { event(PaymentEvent.CancelClick) }) { Text("Yes, cancel") }
                TextButton(onClick = { event(PaymentEvent.ContinuePayment) }) { Text("Continue payment") }
            }
        }
        if (state.isPaymentFailedDialogVisible) {
            Column {
                Text("Payment failed. Please try again.")
                Button(onClick = { event(PaymentEvent.DismissPaymentFailedDialog) }) { Text("Try again") }
            }
        }
        if (state.isAlreadySubscribedDialogVisible) {
            Column {
                Text("You are already subscribed")
                Button(onClick = { event(PaymentEvent.TransferSubscription) }) { Text("Transfer subscription") }
                TextButton(onClick = { event(PaymentEvent.ManageSubscription) }) { Text("Manage subscription") }
                TextButton(onClick = { event(PaymentEvent.DismissAlreadySubscribedDialog) }) { Text("Close") }
            }
        }
    }
}

/** A UPI id to send the collect request to: checked by the server before it can be paid. */
@Composable
private fun UpiIdEntry(state: PaymentState, planId: String, event: (PaymentEvent) -> Unit) {
    // The field shows what state holds: each keystroke goes out as a UpiHandlerEvent, and the text
    // changes only once the view model writes it back.
    val upiId = state.upiIdInput.value.text
    OutlinedTextField(
        value = upiId,
        onValueChange = { event(PaymentEvent.UpiHandlerEvent(TextFieldValue(it))) },
        label = { Text("UPI ID") },
    )
    // Order matters: while validating only the spinner shows, and a valid id offers payment with
    // the typed id. Anything else, including an id never checked, offers Verify.
    when {
        state.isValidatingUpiId -> CircularProgressIndicator()
        state.isUpiIdValid -> Button(onClick = { event(PaymentEvent.CollectPayment(upiId, planId)) }) { Text("Pay with UPI ID") }
        else -> TextButton(onClick = { event(PaymentEvent.UpiIdInput) }) { Text("Verify UPI ID") }
    }
    if (state.upiIdError == UPIErrorType.INVALID_UPI_ID) Text("Invalid UPI ID")
}

@Composable
private fun PlanRow(plan: SubscriptionPlan, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick)) {
        RadioButton(selected = selected, onClick = onClick)
        Text(plan.title)
        Text("${plan.currency}${price(plan.discountedPrice)}")
        // The original price shows beside the discounted one only when it is higher, e.g. 299
        // beside 199.
        if (plan.discountedPrice < plan.originalPrice) Text("${plan.currency}${price(plan.originalPrice)}")
        Text(plan.duration)
        plan.tag?.let { Text(it) }
    }
}

/** 199.0 shows as "199", 99.5 as "99.5". */
private fun price(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** Milliseconds left as m:ss. */
private fun countdown(millis: Long): String {
    // Rounds up to whole seconds so the display reaches 0:00 only at zero: 61,001 ms gives 62 s,
    // shown as 1:02, and 1 ms shows as 0:01.
    val seconds = (millis + 999) / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
