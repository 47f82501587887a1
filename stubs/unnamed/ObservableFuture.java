// Stands in for Guava's ListenableFuture under an invented name.
package unnamed;

public interface ObservableFuture extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
