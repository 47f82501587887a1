// Stands in for MoEngage core's logout log messages and listener notice (invented names in a decompiled copy): LogoutAction, SdkAction, ValueAction, ErrorAction.
package unnamed;

import kotlin.jvm.functions.Function0;

/** The log message [kind] of LogoutHandler; built with a task holder, the notice of a logout listener. */
public final class LogoutAction implements Function0<Object>, Runnable {
    private final int kind;
    private final TaskHolder taskHolder;

    public LogoutAction(LogoutHandler handler, int kind) {
        this.kind = kind;
        this.taskHolder = null;
    }

    public LogoutAction(TaskHolder taskHolder, LogoutHandler handler) {
        this.kind = -1;
        this.taskHolder = taskHolder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return "Core_LogoutHandler handleLogout() : Logging out user.";
            case 1:
                return "Core_LogoutHandler handleLogout() : SDK disabled.";
            case 2:
                return "Core_LogoutHandler handleLogout() : Logout complete.";
            default:
                return "Core_LogoutHandler handleLogout() : ";
        }
    }

    @Override
    public void run() {
        taskHolder.executor.execute(() -> Logger2.Companion.log(Logger2.Companion, 5, null, null, this, 6));
    }
}
