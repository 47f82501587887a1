/*
 * Lazily builds one log message as a Kotlin Function0, choosing among fixed messages by kind and
 * embedding the boolean flag. Both constructors store the same two fields, and the three-argument
 * form ignores its first argument. invoke() makes the choice again on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier2 implements Function0 {
    public final int kind;
    public final boolean flag;

    public LogMessageSupplier2(Object unused, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    public LogMessageSupplier2(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 select a fixed message, and any other value, including a negative one,
        // falls to the default case; for example, kind 4 with flag false yields text ending
        // "isNotificationEnabled = false".
        switch (kind) {
            case 0:
                return "PushBase_9.7.0_ConditionValidator isTemplateSupported() : "
                        + "isTemplateSupported? " + flag;
            case 1:
                return "PushBase_9.7.0_ConditionValidator isTemplateUpdateRequired() : is template"
                        + " update required? " + flag;
            case 2:
                // Kind 2 returns the flag itself, boxed as a Boolean rather than a String.
                return flag;
            case 3:
                return "PushBase_9.7.0_NotificationHandler handleNotification() : isReNotification:"
                        + " " + flag;
            case 4:
                return "PushBase_9.7.0_PermissionHandler checkNotificationPermissionState(): "
                        + "isNotificationEnabled = " + flag;
            case 5:
                ReportsManager reportsManager = ReportsManager.INSTANCE;
                return "Core_ReportsManager batchAndSyncData() : isAsync: " + flag;
            case 6:
                reportsManager = ReportsManager.INSTANCE;
                return "Core_ReportsManager backgroundSync() : Did report add succeed for all "
                        + "instances? " + flag;
            case 7:
                return "RichPush_6.6.0_RichPushTimerUtils hasScheduleExactPermission() : " + flag;
            default:
                return "RichPush_6.6.0_RichPushUtils isTemplateSupported() : Template Supported? "
                        + flag;
        }
    }
}
