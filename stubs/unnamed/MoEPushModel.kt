// Stand-in for MoEngage PushBase's campaign model (not served): the parts of a parsed push that its callers read.
package unnamed

import android.os.Bundle
import org.json.JSONObject

/** What every parsed push has: its campaign id, the raw payload and when it arrived. */
open class PushProperties(@JvmField val campaignId: String, @JvmField val payload: Bundle, @JvmField val timeInfo: TimeInfo) : nf0(timeInfo)

class TimeInfo(val receivedTime: Long) {
    /** [receivedTime] under the name the sync path reads. */
    @JvmField
    val a = receivedTime
}

/** A campaign that is recorded as received but never shown. */
class NonNotifiableCampaign(campaignId: String, payload: Bundle, timeInfo: TimeInfo) : PushProperties(campaignId, payload, timeInfo)

class NotificationText(@JvmField val title: String, @JvmField val message: String, val summary: String)

class AddOnFeatures(@JvmField val isRichPush: Boolean, val isPersistent: Boolean)

/** [autoDismissTime] in epoch seconds, -1 for none. */
class CampaignOptions(
    val autoDismissTime: Long,
    val trackingId: String?,
    val tag: String?,
    val skipDisplay: Boolean,
    val isSilentRepush: Boolean,
    val groupKey: String?,
    val showMultipleNotifications: Boolean,
) {
    /** [tag] under the name the sync path reads. */
    @JvmField
    val l = tag
}

class NotificationAction(val actionId: String, val title: String, val actionJson: JSONObject?)

/** A template's outcome: whether its collapsed ([primary]) and expanded ([secondary]) views were built. */
class PermissionFlags(
    @JvmField val primary: Boolean = false,
    @JvmField val secondary: Boolean = false,
    val hasCustomView: Boolean = false,
    val hasStyle: Boolean = false,
    val supportsReNotify: Boolean = false,
)

typealias TemplateResult = PermissionFlags
