/*
 * Defers one of three static LogSessioniserExp calls on the held instance to whatever thread runs
 * it: action 0 calls c, 1 calls e, and any other value calls a.
 */
package unnamed;

import in.juspay.hypersdk.analytics.LogSessioniserExp;

public final class LogSessioniserRunnable implements Runnable {

    public final int action;
    public final LogSessioniserExp exp;

    public LogSessioniserRunnable(LogSessioniserExp logSessioniserExp, int i) {
        action = i;
        exp = logSessioniserExp;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                LogSessioniserExp.c(exp);
                return;
            case 1:
                LogSessioniserExp.e(exp);
                return;
            default:
                LogSessioniserExp.a(exp);
                return;
        }
    }
}
