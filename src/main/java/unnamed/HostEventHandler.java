/*
 * Lets a screen host's route handler be passed as a one-argument function: each call casts its
 * argument to NavRoute, forwards it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.app.NavRoute;

/** {@link ScreenHost#onEvent} as a reference. */
public final class HostEventHandler extends FunctionRef implements Function1 {
    public HostEventHandler(ScreenHost host) {
        super(1, host, ScreenHost.class, "onEvent", "onEvent(Lstory/tv/drama/reels/app/NavRoute;)V");
    }

    @Override
    public Object invoke(Object route) {
        ((ScreenHost) this.receiver).onEvent((NavRoute) route);
        return Unit.INSTANCE;
    }
}
