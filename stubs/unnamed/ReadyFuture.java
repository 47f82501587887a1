// Stands in for Guava's ImmediateFuture and its failed form (an invented name in a decompiled copy).
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class ReadyFuture {
    private ReadyFuture() {}

    public static final class Failed extends AbstractFuture<Object> {
        public Failed(Throwable error) {
            setException(error);
        }
    }
}
