/*
 * Builds, when invoked, the text of one log message for a FeatureUsageTracker, selected by the
 * kind fixed at construction. Each text starts with the tracker's tag, followed by the name of the
 * method it belongs to and, for some kinds, a short explanation. Kind 6 also appends the tracker's
 * current usageInfo, read when invoke runs rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UsageLogMessage
implements Function0 {
    public final int kind;
    public final FeatureUsageTracker owner;

    public UsageLogMessage(FeatureUsageTracker tracker, int kind) {
        this.kind = kind;
        this.owner = tracker;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FeatureUsageTracker tracker = this.owner;
        // Kinds 0 to 6 have their own branches. Kinds 1 and 3 produce the same string, as do kind
        // 4 and the default branch reached by any other value.
        switch (kind) {
            case 0: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                return StringConcat.concat(new StringBuilder(), tracker.tag, " addUsageInfo(): ");
            }
            case 1: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                return StringConcat.concat(new StringBuilder(), tracker.tag, " setupUsageTracker(): ");
            }
            case 2: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                return StringConcat.concat(new StringBuilder(), tracker.tag, " setupUsageTracker(): resetting feature usage tracking");
            }
            case 3: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                return StringConcat.concat(new StringBuilder(), tracker.tag, " setupUsageTracker(): ");
            }
            case 4: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                return StringConcat.concat(new StringBuilder(), tracker.tag, " getUsage(): ");
            }
            case 5: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                // Example: kind 5 with tag T gives T followed by " getUsage(): no need to sync
                // feature usage".
                return StringConcat.concat(new StringBuilder(), tracker.tag, " getUsage(): no need to sync feature usage");
            }
            case 6: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                // Plain concatenation shows a null tag or usageInfo as the text "null".
                return tracker.tag + " getUsage(): Returning usage info " + tracker.usageInfo;
            }
            default: {
                FeatureUsageTracker.Companion companion = FeatureUsageTracker.Companion;
                return StringConcat.concat(new StringBuilder(), tracker.tag, " getUsage(): ");
            }
        }
    }
}
