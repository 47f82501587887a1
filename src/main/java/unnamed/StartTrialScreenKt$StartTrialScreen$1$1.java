/*
 * Runs once as the trial screen's effect and reports that the page was seen: it calls onCtaClicked
 * with "payment_page_seen" and the screen's props. create copies the two captured values into a
 * new instance for each run. invoke builds that instance and starts it, and invokeSuspend does the
 * one reporting step.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The trial screen's effect: reports "payment_page_seen" with the screen's props once it is shown. */
public final class StartTrialScreenKt$StartTrialScreen$1$1 extends SuspendBlock implements Function2 {
    private final Function2 onCtaClicked;
    private final Map props;

    public StartTrialScreenKt$StartTrialScreen$1$1(Function2 onCtaClicked, Map props, Continuation continuation) {
        super(2, continuation);
        this.onCtaClicked = onCtaClicked;
        this.props = props;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartTrialScreenKt$StartTrialScreen$1$1(onCtaClicked, props, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartTrialScreenKt$StartTrialScreen$1$1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in on resume is thrown again here, so no event is reported after
        // a failure.
        kotlin.ResultKt.throwOnFailure(result);
        onCtaClicked.invoke("payment_page_seen", props);
        return Unit.INSTANCE;
    }
}
