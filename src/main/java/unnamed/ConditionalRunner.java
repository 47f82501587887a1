/*
 * Calls a stored action only when a Completable has not yet completed, and always returns Unit.
 * The argument is cast to Throwable and not otherwise used, so a non-null argument of another type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalRunner implements Function1 {
    public final Function0 action;
    public final int $id$;
    public final Completable job;

    public ConditionalRunner(Completable completable, Function0 function0, int i) {
        this.$id$ = i;
        this.job = completable;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing; $id$ only chooses which copy runs, so any id, including
        // unknown ones, gets the same behavior.
        switch (this.$id$) {
            case 0:

                Throwable cause = (Throwable) obj;
                if (!this.job.isCompleted()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                cause = (Throwable) obj;
                if (!this.job.isCompleted()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
