/*
 * Runs as a no-argument callback when the payment cancel popup is dismissed. It hides the dialog,
 * then reports a payment_cancel_popup_interactions event through the supplied callback. The event
 * parameters describe a QR-code subscription purchase and come from the selected plan and the show
 * ids in PaymentState, with fallbacks when those are missing. Both branches of the variant switch
 * carry out the same steps.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;

public final class PaymentCancelDismissAction implements Function0 {

    /**
     * Variant 0 takes the first branch, and any other value takes the default branch.
     */
    public final int variant;
    public final Function1 callback;
    public final String screenName;
    public final PaymentState state;
    public final MutableValue showDialog;

    public PaymentCancelDismissAction(Function1 callback, String screenName, PaymentState state, MutableValue showDialog, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.screenName = screenName;
        this.state = state;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        String str = "";
        final Function1 function1 = this.callback;
        final MutableValue dialogState = this.showDialog;
        final PaymentState paymentState = this.state;
        final String str2 = this.screenName;

        switch (this.variant) {
            case 0: {
                // The dialog is hidden before the event is built, so it closes even if building or
                // sending the event throws.
                dialogState.setValue(Boolean.FALSE);
                Pair option = new Pair<>("option_id", "dismiss");
                Pair gateway = new Pair<>("payment_gateway", "qr_code");
                SubscriptionPlan plan = paymentState.selectedPlan;
                // With no selected plan, String.valueOf(null) makes plan_type the text "null",
                // while price and skucode fall back to empty strings.
                Pair planType = new Pair<>("plan_type", String.valueOf(plan != null ? plan.getType() : null));
                Pair packType = new Pair<>("pack_type", "subscription");
                Pair price = new Pair<>("pack_discounted_price", plan != null ? String.valueOf(plan.getDiscountedPrice()) : "");
                String skuCode = plan != null ? plan.getId() : null;
                Pair sku = new Pair<>("skucode", skuCode != null ? skuCode : "");
                // drama_id falls back in order: postPaymentShowId when non-empty, then ddlShowId,
                // then "none"; e.g. an empty postPaymentShowId and a null ddlShowId give "none".
                // postPaymentShowId itself must be non-null.
                String showId = paymentState.postPaymentShowId;
                if (showId.length() == 0) {
                    String ddlShowId = paymentState.ddlShowId;
                    showId = ddlShowId != null ? ddlShowId : str;
                }
                Pair drama = new Pair<>("drama_id", showId.length() == 0 ? "none" : showId);
                // The seven pairs become the event's parameter map.
                Map map = Maps.mapOf(new Pair[] {option, gateway, planType, packType, price, sku, drama});
                // Hands the LogEvent with the screen name and the map to the callback; invoke then
                // returns Unit because Function0 must yield a value.
                function1.invoke(new PaymentEvent.LogEvent(str2, "payment_cancel_popup_interactions", map, null, 8, null));
                return Unit.INSTANCE;
            }
            default: {
                dialogState.setValue(Boolean.FALSE);
                Pair option = new Pair<>("option_id", "dismiss");
                Pair gateway = new Pair<>("payment_gateway", "qr_code");
                SubscriptionPlan plan = paymentState.selectedPlan;
                Pair planType = new Pair<>("plan_type", String.valueOf(plan != null ? plan.getType() : null));
                Pair packType = new Pair<>("pack_type", "subscription");
                Pair price = new Pair<>("pack_discounted_price", plan != null ? String.valueOf(plan.getDiscountedPrice()) : "");
                String skuCode = plan != null ? plan.getId() : null;
                Pair sku = new Pair<>("skucode", skuCode != null ? skuCode : "");
                String showId = paymentState.postPaymentShowId;
                if (showId.length() == 0) {
                    String ddlShowId = paymentState.ddlShowId;
                    showId = ddlShowId != null ? ddlShowId : str;
                }
                Pair drama = new Pair<>("drama_id", showId.length() == 0 ? "none" : showId);
                Map map = Maps.mapOf(new Pair[] {option, gateway, planType, packType, price, sku, drama});
                function1.invoke(new PaymentEvent.LogEvent(str2, "payment_cancel_popup_interactions", map, null, 8, null));
                return Unit.INSTANCE;
            }
        }
    }
}
