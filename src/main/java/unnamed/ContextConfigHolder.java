/*
 * Holds an Android Context and a ComponentContext; the getClass calls make a null argument fail at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigHolder {
    public final Context context;
    public final ComponentContext componentContext;

    public ContextConfigHolder(Context context, ComponentContext componentContext) {
        context.getClass();
        componentContext.getClass();
        this.context = context;
        this.componentContext = componentContext;
    }
}
