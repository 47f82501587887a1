// Stands in for MoEngage core's logout-event log message (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErrorAction implements Function0<Object> {
    public ErrorAction(LogoutHandler handler, int kind) {
    }

    @Override
    public Object invoke() {
        return "Core_LogoutHandler trackLogoutEvent() : ";
    }
}
