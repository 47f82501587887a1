// Stands in for Compose's LazyLayoutIntervalContent.Interval (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LazyInterval {
    Function1 getKey();

    Function1 getType();
}
