// Stands in for Compose foundation's ScrollableState under the name a decompiled copy uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ci9 {
    /** Whether a scroll is in progress. */
    boolean a();

    /** Runs the suspend block on the state's scroll scope under the mutex at the given priority. */
    Object b(rt6 mode, Function2 block, Continuation continuation);

    /** Dispatches a raw delta and returns the part consumed. */
    float e(float delta);
}
