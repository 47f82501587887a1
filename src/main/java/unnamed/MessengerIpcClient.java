/*
 * Process-wide client that passes requests to a replaceable connection object and returns each
 * request's completion task. getInstance lazily builds the single instance with a one-thread
 * scheduled executor whose threads are named "MessengerIpcClient". Both getInstance and enqueue
 * are synchronized, so the instance and the connection object are changed by one thread at a time.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {

    public static MessengerIpcClient instance;
    public friendlyName messengerIpcClient = new friendlyName(this, null);
    public int nextRequestId = 1;
    public final ScheduledExecutorService executor;
    public final Context appContext;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        executor = scheduledExecutorService;
        // Only the application context is kept, not the context the caller passed in.
        appContext = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            int flags = ExecutorFlags.value;
            instance = new MessengerIpcClient(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(
                                    1, new NamedThreadFactory("MessengerIpcClient")
                            )
                    )
            );
        }
        return instance;
    }

    public final synchronized IpcTask enqueue(IpcRequest request) {
        // Level 3 is Log.DEBUG, so the request is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // If the current connection object refuses the request, a new one replaces it and receives
        // the request; the result of that second send is not checked.
        if (!messengerIpcClient.sendRequest(request)) {
            (messengerIpcClient = new friendlyName(this, null)).sendRequest(request);
        }
        return request.completion.task;
    }
}
