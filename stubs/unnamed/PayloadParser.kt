// Stand-in for MoEngage PushBase's payload parser (not served): wraps the push bundle.
package unnamed

import android.os.Bundle

class PayloadParser(private val sdkInstance: SdkInstance) {
    fun parse(bundle: Bundle): NotificationPayload = NotificationPayload(bundle)
}
