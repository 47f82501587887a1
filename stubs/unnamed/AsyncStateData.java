// Stands in for MoEngage's state data that may be handled asynchronously (an invented name in a decompiled copy).
package unnamed;

public class AsyncStateData {
    public final boolean shouldHandleAsync;
    public final EventAttributes data;

    public AsyncStateData(boolean shouldHandleAsync, EventAttributes data) {
        this.shouldHandleAsync = shouldHandleAsync;
        this.data = data;
    }
}
