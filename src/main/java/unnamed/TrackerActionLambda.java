/*
 * Function object that runs one of seven static actions on a PushClickDialogTracker, picked by
 * actionId.
 */
package unnamed;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import kotlin.jvm.functions.Function0;

public final class TrackerActionLambda implements Function0 {

    public final int actionId;

    public final PushClickDialogTracker tracker;

    public TrackerActionLambda(PushClickDialogTracker target, int actionId) {
        this.actionId = actionId;
        this.tracker = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0 through 5 each pick their own method; any other id, including a negative one,
        // falls to M1.
        return switch (actionId) {
            case 0 -> PushClickDialogTracker.P1(tracker);
            case 1 -> PushClickDialogTracker.J1(tracker);
            case 2 -> PushClickDialogTracker.U1(tracker);
            case 3 -> PushClickDialogTracker.L1(tracker);
            case 4 -> PushClickDialogTracker.K1(tracker);
            case 5 -> PushClickDialogTracker.S1(tracker);
            default -> PushClickDialogTracker.M1(tracker);
        };
    }
}
