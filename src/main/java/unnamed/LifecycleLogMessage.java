/*
 * Supplies one of several values chosen by an id fixed at construction, as a Function0, so the
 * value is only produced when invoke is called. Most ids return fixed log message strings carrying
 * the lifecycle manager tag. Id 0 returns the route serializer, and id 11 computes a boolean from
 * the registered SDK instances. Because the id never changes, every call on one instance returns
 * the same kind of value.
 */
package unnamed;

import io.github.lorlalia.lenslogger.navigation.LensRoute;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LifecycleLogMessage implements Function0 {
    /**
     * Selects the branch taken in invoke; any value outside 0 through 28 falls to the default
     * message.
     */
    public final int id;

    public LifecycleLogMessage(int i) {
        id = i;
    }

    @Override
    public final Object invoke() {
        // The result is typed Object because the branches mix a serializer, strings and a Boolean,
        // so a caller must know which id it created in order to cast the result.
        switch (id) {
            // The only branch that returns neither a string nor a boolean.
            case 0:
                return LensRoute.Companion.serializer();
            case 1:
                return "Core_LifecycleManager initialiseObservers() : ";
            case 2:
                return "Core_LifecycleManager deInitialiseObservers() : ";
            case 3:
                return "Core_LifecycleManager onSDKInitialized() : ";
            case 4:
                return "Core_LifecycleManager addProcessLifecycleObserver() : ";
            case 5:
                return "Core_LifecycleManager addProcessLifecycleObserver() : observer already added";
            case 6:
                return "Core_LifecycleManager addProcessLifecycleObserver() : adding observer";
            case 7:
                return "Core_LifecycleManager removeProcessLifecycleObserver() : ";
            case 8:
                return "Core_LifecycleManager removeProcessLifecycleObserver(): skipping removing observer";
            case 9:
                return "Core_LifecycleManager removeProcessLifecycleObserver() : removing observer";
            case 10:
                return "Core_LifecycleManager removeAllBackgroundListeners(): ";
            // Unlike the other branches, this one reads live registry state, so repeated calls can
            // return different results.
            case 11:
                {
                    // true when any registered instance has the flag set
                    Map instances = SdkInstanceRegistry.instances;
                    // An empty registry skips the loop and yields false.
                    if (!instances.isEmpty()) {
                        Iterator iterator = instances.entrySet().iterator();
                        while (iterator.hasNext()) {
                            SdkInstance value = (SdkInstance) ((Map.Entry) iterator.next()).getValue();
                            // Returns on the first enabled instance, so later entries are not
                            // visited.
                            if (InstanceComponentProvider.getComponent(value).config.enabled) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            case 12:
                return "Core_LifecycleManager unRegisterActivityLifecycleObserver() : ";
            case 13:
                return "Core_LifecycleManager unRegisterActivityLifecycleObserver(): skipping removing observer";
            case 14:
                return "Core_LifecycleManager unRegisterActivityLifecycleObserver() : removing observer";
            case 15:
                return "Core_LifecycleManager onAppForeground() : Application in foreground.";
            case 16:
                return "Core_LifecycleManager onAppForeground() : ";
            case 17:
                return "Core_LifecycleManager onAppBackground() : Application goes to background.";
            case 18:
                return "Core_LifecycleManager onAppForeground() : Executing App foreground task";
            case 19:
                return "Core_LifecycleManager onAppForeground() : Executed App foreground task";
            case 20:
                return "Core_LifecycleManager registerForApplicationLifecycle() : ";
            case 21:
                return "Core_LifecycleManager onAppBackground() : Executing App background task";
            case 22:
                return "Core_LifecycleManager onAppBackground() : Executed App background task";
            case 23:
                return "Core_LifecycleManager updateFirstOpenStatus(): Updating is First App open Status";
            case 24:
                return "Core_LifecycleManager updateFirstOpenStatus(): Storing isFirstAppOpen as false.";
            case 25:
                return "Core_LifecycleManager updateFirstOpenStatus(): ";
            case 26:
                return "Core_LifecycleManager notifyListeners() : ";
            case 27:
                return "Core_LifecycleManager registerForApplicationLifecycle() : posting on main thread";
            case 28:
                return "Core_LifecycleManager registerActivityLifecycleObserver() : ";
            // Handles id 29 and every other unmatched id, negatives included.
            default:
                return "Core_LifecycleManager registerActivityLifecycleObserver() : observer already registered";
        }
    }
}
