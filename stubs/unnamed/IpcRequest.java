// Stands in for Play services' MessengerIpcClient request and its completion (an invented name in a decompiled copy).
package unnamed;

public class IpcRequest {
    public final Completion completion = new Completion();

    public static final class Completion {
        public final IpcTask task = new IpcTask();
    }
}
