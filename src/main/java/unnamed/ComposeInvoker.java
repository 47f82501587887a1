/*
 * Function0 adapter that calls perform() on the held NavigationState each time it is invoked, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeInvoker implements Function0 {
    public final NavigationState owner;

    public ComposeInvoker(NavigationState screenFlowBasedNavigationState) {
        this.owner = screenFlowBasedNavigationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.perform();
        return Unit.INSTANCE;
    }
}
