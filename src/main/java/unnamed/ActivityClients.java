/*
 * Non-instantiable static factory that wraps an Activity with a new ComponentFactory inside an
 * ActivityComponent.
 */
package unnamed;

import android.app.Activity;

public final class ActivityClients {
    private ActivityClients() {
    }

    public static ActivityComponent create(Activity activity) {
        return new ActivityComponent(activity, new ComponentFactory());
    }
}
