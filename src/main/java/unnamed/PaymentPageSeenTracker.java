/*
 * Coroutine body that logs one "payment_page_seen" event through the supplied logEvent function,
 * with seven string parameters: fixed page and pack types, the section name and drama id, and the
 * type, id and discounted price of the plan currently held in selectedPlan. create builds a fresh
 * instance with the same captured values, invoke creates one and runs it at once, and
 * invokeSuspend does all the work without suspending.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;

public final class PaymentPageSeenTracker extends SuspendBlock implements Function2 {
    public final Function2 logEvent;
    public final String sectionName;
    public final String dramaId;
    public final MutableState selectedPlan;

    public PaymentPageSeenTracker(Function2<? super String, ? super Map<String, String>, Unit> logEvent,
            String sectionName, String dramaId, MutableState selectedPlan,
            Continuation<? super PaymentPageSeenTracker> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.logEvent = logEvent;
        this.sectionName = sectionName;
        this.dramaId = dramaId;
        this.selectedPlan = selectedPlan;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        String dramaId = this.dramaId;
        MutableState selectedPlan = this.selectedPlan;
        return new PaymentPageSeenTracker(logEvent, sectionName, dramaId, selectedPlan, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call runs a new instance that shares the captured fields and keeps no per-run
        // state; the result is Unit because nothing suspends.
        return ((PaymentPageSeenTracker) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure passed in as the resume value is rethrown before anything is logged.
        ResultChecks.throwOnFailure(o);
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair<>("page_type", "page");
        pairs[1] = new Pair<>("pack_type", "subscription");
        pairs[2] = new Pair<>("section_name", sectionName);
        pairs[3] = new Pair<>("drama_id", dramaId);
        // The plan is read when the block runs, not when it was created, so the event shows the
        // selection at that moment; the price is turned into text with String.valueOf.
        ReadableState plan = this.selectedPlan;
        String planType = ((SubscriptionPlan) plan.getValue()).getType().toString();
        pairs[4] = new Pair<>("plan_type", planType);
        String id = ((SubscriptionPlan) plan.getValue()).getId();
        pairs[5] = new Pair<>("skucode", id);
        String discountedPrice = String.valueOf(((SubscriptionPlan) plan.getValue()).getDiscountedPrice());
        pairs[6] = new Pair<>("pack_discounted_price", discountedPrice);
        Map map = MapBuilders.mapOf(pairs);
        logEvent.invoke("payment_page_seen", map);
        return Unit.INSTANCE;
    }
}
