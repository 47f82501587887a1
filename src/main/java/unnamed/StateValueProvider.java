/*
 * Function0 that reads holder.state each time it is invoked, so callers get the current value
 * rather than one captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {

    public final StateHolder holder;

    public StateValueProvider(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return holder.state.getValue();
    }
}
