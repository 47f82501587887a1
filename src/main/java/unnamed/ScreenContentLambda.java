/*
 * Compose restart function that holds every argument of a ComposeFlags.screenContent call and
 * replays it on the supplied Composer. The second invoke argument is unboxed but unused. Two flag
 * words are forwarded, each passed through ComposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final ScreenDispatcher dispatcher;
    public final Function2 content;
    public final ScreenState state;
    public final int changed;
    public final ScreenRoute route;
    public final ScreenEvents events;
    public final ScreenScope scope;
    public final int flags;
    public final NotificationState theme;
    public final boolean showHeader;
    public final ScreenConfig config;
    public final Function1 onResult;
    public final boolean showFooter;
    public final boolean isEnabled;
    public final ComposeModifier owner;
    public final boolean isLoading;

    /**
     * Arguments are stored one-to-one in fields. Their order matches the screenContent call in
     * invoke, not the order in which the fields are declared.
     */
    public ScreenContentLambda(ComposeModifier modifier, boolean enabled, boolean showHeader, boolean showFooter, ScreenState state, NotificationState theme, ScreenDispatcher dispatcher, ScreenEvents events, ScreenConfig config, ScreenRoute route, boolean loading, ScreenScope scope, Function2 content, Function1 onResult, int flags, int changed) {
        this.owner = modifier;
        this.isEnabled = enabled;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.state = state;
        this.theme = theme;
        this.dispatcher = dispatcher;
        this.events = events;
        this.config = config;
        this.route = route;
        this.isLoading = loading;
        this.scope = scope;
        this.content = content;
        this.onResult = onResult;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // Only the first flag word gets bit 1 OR-ed in before updating. The second word, changed,
        // is updated as stored.
        int flags = ComposeFlags.updateChangedFlags(this.flags | 1);
        int chg = ComposeFlags.updateChangedFlags(this.changed);
        ComposeFlags.screenContent(this.owner, this.isEnabled, this.showHeader, this.showFooter, this.state, this.theme, this.dispatcher, this.events, this.config, this.route, this.isLoading, this.scope, this.content, this.onResult, composer, flags, chg);
        return Unit.INSTANCE;
    }
}
