// Stands in for Guava's AbstractFuture and its trusted subclass (an invented name in a decompiled copy).
package unnamed;

public final class BaseFuture {
    private BaseFuture() {}

    public abstract static class Trusted<V> extends com.google.common.util.concurrent.AbstractFuture<V> {}
}
