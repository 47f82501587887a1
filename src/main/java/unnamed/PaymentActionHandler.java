/*
 * Lets a PaymentViewModel be passed wherever a one-argument Kotlin function is expected: invoke
 * casts its argument to PaymentEvent, calls onEvent on the bound view model and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

/** The payment screen's event callback: a reference to {@link PaymentViewModel#onEvent}. */
public final class PaymentActionHandler extends FunctionReferenceImpl implements Function1 {
    public PaymentActionHandler(PaymentViewModel viewModel) {
        // Receiver, name and signature make references to one view model compare equal.
        super(1, viewModel, PaymentViewModel.class, "onEvent",
                "onEvent(Lunnamed/PaymentEvent;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        ((PaymentViewModel) this.receiver).onEvent((PaymentEvent) event);
        return Unit.INSTANCE;
    }
}
