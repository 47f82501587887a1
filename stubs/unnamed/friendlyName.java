// Stands in for Play services' MessengerIpcClient connection (queues requests until it is closed) under an obfuscated name in a decompiled copy.
package unnamed;

import java.util.ArrayDeque;

public class friendlyName {
    public final MessengerIpcClient client;
    public final ArrayDeque<IpcRequest> queue = new ArrayDeque<>();
    public boolean closed;

    public friendlyName(MessengerIpcClient client, Object unused) {
        this.client = client;
    }

    /** Queues [request]; a closed connection refuses it. */
    public synchronized boolean sendRequest(IpcRequest request) {
        if (closed) {
            return false;
        }
        queue.add(request);
        return true;
    }
}
