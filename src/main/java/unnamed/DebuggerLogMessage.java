/*
 * Produces, on demand, the text of one log message for a debugger activity, chosen by the id fixed
 * at construction. Every message starts with the activity's X1 value, followed by the name of the
 * method it belongs to and sometimes a short explanation. Id 2 also appends the activity's intent
 * data, read when invoke runs rather than at construction.
 */
package unnamed;

import com.moengage.sdk.debugger.MoEDebuggerActivity;

import kotlin.jvm.functions.Function0;

public final class DebuggerLogMessage
implements Function0 {
    public final int messageId;
    public final MoEDebuggerActivity activity;

    public DebuggerLogMessage(MoEDebuggerActivity moEDebuggerActivity, int messageId) {
        this.messageId = messageId;
        this.activity = moEDebuggerActivity;
    }

    @Override
    public final Object invoke() {
        int messageId = this.messageId;
        MoEDebuggerActivity moEDebuggerActivity = this.activity;
        // Ids 0 to 5 select fixed suffixes; any other id, including negative ones, falls through
        // to the initStaticViewData text.
        switch (messageId) {
            case 0: {
                int ignored = MoEDebuggerActivity.o2;
                return StringConcat.concat(new StringBuilder(), moEDebuggerActivity.X1, " onOptionsItemSelected(): ");
            }
            case 1: {
                int ignored = MoEDebuggerActivity.o2;
                return StringConcat.concat(new StringBuilder(), moEDebuggerActivity.X1, " initUIElements(): ");
            }
            case 2: {
                int ignored = MoEDebuggerActivity.o2;
                // This branch uses plain string concatenation, so null intent data appears as the
                // text "null".
                return moEDebuggerActivity.X1 + " onCreate(): " + moEDebuggerActivity.getIntent().getData();
            }
            case 3: {
                int ignored = MoEDebuggerActivity.o2;
                // Example: id 3 yields X1 followed by " onCreate(): SDK instance not found.".
                return StringConcat.concat(new StringBuilder(), moEDebuggerActivity.X1, " onCreate(): SDK instance not found.");
            }
            case 4: {
                int ignored = MoEDebuggerActivity.o2;
                return StringConcat.concat(new StringBuilder(), moEDebuggerActivity.X1, " onCreate(): ");
            }
            case 5: {
                int ignored = MoEDebuggerActivity.o2;
                return StringConcat.concat(new StringBuilder(), moEDebuggerActivity.X1, " initViewModel(): ");
            }
            default: {
                int ignored = MoEDebuggerActivity.o2;
                return StringConcat.concat(new StringBuilder(), moEDebuggerActivity.X1, " initStaticViewData(): ");
            }
        }
    }
}
