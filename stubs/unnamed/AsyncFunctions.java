// Stands in for Guava's AsyncFunction made from a plain Function (an invented name in a decompiled copy).
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class AsyncFunctions {
    private AsyncFunctions() {}

    public static AsyncFunction wrap(Function function) {
        return input -> Futures.immediateFuture(function.apply(input));
    }
}
