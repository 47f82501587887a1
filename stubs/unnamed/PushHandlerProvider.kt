// Stand-in for MoEngage's per-instance push handler lookup (not served): a MoEngage payload handed to an instance goes to its push handler.
package unnamed

import android.content.Context
import android.os.Bundle

object PushHandlerProvider {
    @JvmStatic
    fun getHandler(sdkInstance: ComponentContext): InstancePushHandler = InstancePushHandler(sdkInstance)
}

/** [handle] takes a context and payload pair and runs it through [PushNotificationHandler2]. */
class InstancePushHandler(private val sdkInstance: ComponentContext) {
    fun handle(data: Any?) {
        val (context, payload) = data as Pair<*, *>
        PushNotificationHandler2(sdkInstance).handlePushPayload(context as Context, payload as Bundle)
    }
}
