/*
 * Compose restart function that keeps every argument of an OtpScreen call and replays that call on
 * the supplied Composer. The second argument is unboxed but unused. The stored flags, with bit 1
 * set, pass through ComposeFlags.updateChangedFlags before being forwarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtpScreenLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final ComposeModifier owner;
    public final boolean showBack;
    public final OtpState state;
    public final int flags;

    public OtpScreenLambda(boolean enabled, Function0 onDismiss, ComposeModifier owner, boolean showBack, OtpState state, int flags) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.owner = owner;
        this.showBack = showBack;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // The low bit is OR-ed in before the flags are updated, so the forwarded value always has
        // it set.
        int chg = ComposeFlags.updateChangedFlags(this.flags | 1);
        OtpScreenKt.OtpScreen(this.enabled, this.onDismiss, this.owner, this.showBack, this.state, composer, chg);
        return Unit.INSTANCE;
    }
}
