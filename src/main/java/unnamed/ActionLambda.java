/*
 * Wraps one of two composable calls as a two-argument function, so it can be run again later with
 * the same captured search state, action callback and options. Kind 0 re-enters SearchPanel.Panel
 * and every other kind re-enters SearchOverlay.Overlay. The first invoke argument is the Composer
 * and the second is ignored. The stored flags get their low bit set before they pass through
 * ComposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda
implements Function2 {
    public final int kind;
    public final SearchState state;
    public final Function1 onAction;
    public final SearchOptions config;
    public final int flags;

    public ActionLambda(SearchState searchState, Function1 onAction, SearchOptions options, int flags, int kind) {
        this.kind = kind;
        this.state = searchState;
        this.onAction = onAction;
        this.config = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        switch (kind) {
            case 0: {
                int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
                SearchPanel.Panel(this.state, this.onAction, this.config, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
                SearchOverlay.Overlay(this.state, this.onAction, this.config, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
