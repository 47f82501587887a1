/*
 * Supplies, on invoke, a log message that joins a fixed prefix chosen by kind with the string form
 * of the stored UserStateData.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateChangeLogger implements Function0 {
    public final int kind;
    public final UserStateData state;

    /**
     * owner is accepted but not stored.
     */
    public StateChangeLogger(Object owner, UserStateData state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UserStateData state = this.state;
        // Kinds 0 to 3 each pick their own prefix; any other value, including a negative one,
        // falls to the default.
        switch (kind) {
            case 0: {
                return "CAMPAIGNS_CORE_1.6.0_CampaignsCoreStateObserver onStateChange() : " + state;
            }
            case 1: {
                return "FCM_8.4.0_FcmStateObserver AppState onStateChange() : data: " + state;
            }
            case 2: {
                return "PushAmp_6.5.0_PushAmpStateObserver onStateChange() : " + state;
            }
            case 3: {
                return "PushBase_9.7.0_PushBaseStateObserver onStateChange(): data: " + state;
            }
            default: {
                return "RichPush_6.6.0_RichNotificationObserver onStateChange() : " + state;
            }
        }
    }
}
