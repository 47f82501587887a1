// Stand-in for MoEngage PushBase's log-message suppliers (not served): each builds its line when the logger asks for it.
package unnamed

import com.moengage.pushbase.push.PushMessageListener

/** A push log line: who logs it, the step ([kind]) and what it is about. */
open class PushLogText(private val owner: Any?, private val kind: Int, private val detail: Any? = null) : Function0<Any?> {
    constructor(kind: Int, owner: Any?, detail: Any?) : this(owner, kind, detail)

    constructor(owner: Any?, flag: Boolean, kind: Int) : this(owner, kind, flag)

    constructor(owner: Any?, detail: Any?, kind: Int) : this(owner, kind, detail)

    constructor(kind: Int) : this(null, kind, null)

    override fun invoke(): Any? = buildString {
        append("PushBase_").append(owner?.javaClass?.simpleName ?: "Push").append(" [").append(kind).append(']')
        when (detail) {
            null -> Unit
            is PushProperties -> append(" : ").append(detail.campaignId)
            is PushMessageListener -> Unit
            else -> append(" : ").append(detail)
        }
    }
}

typealias StateCheckLogMessage = PushLogText
typealias ListenerLogMessage = PushLogText
typealias FlagLogMessage = PushLogText
typealias ListenerPayloadLogMessage = PushLogText
typealias TemplateLogMessage = PushLogText
typealias EvaluatorCampaignLogMessage = PushLogText
typealias EvaluatorResultLogMessage = PushLogText
typealias NotificationLogMessage = PushLogText
typealias StaticLogMessage = PushLogText

class HandlerLogMessage(owner: Any?, kind: Int) : PushLogText(owner, kind)

class ResultLogMessage(owner: Any?, result: Boolean, kind: Int) : PushLogText(owner, result, kind)

class PropertiesLogMessage(owner: Any?, properties: Any?, kind: Int) : PushLogText(owner, properties, kind)

/** Kind 4 answers whether the payload can be shown as its template asks (it is plain, or a rich module is there). */
class PayloadLogMessage(private val owner: Any?, private val campaign: PictureSpec, private val kind: Int) : PushLogText(owner, campaign, kind) {
    constructor(campaign: PictureSpec, kind: Int) : this(null, campaign, kind)

    override fun invoke(): Any? =
        if (kind == 4) !campaign.addOnFeatures.isRichPush || RichNotificationLogger.getHandler() != null else super.invoke()
}

fun PushLogMessage(owner: PushNotificationHandler2, kind: Int): Function0<Any?> = PushLogText(owner, kind)

fun LogMessageSupplier2(owner: PushNotificationHandler2, kind: Int): Function0<Any?> = PushLogText(owner, kind)

fun LogMessageSupplier2(owner: NotificationContext2, kind: Int): Function0<Any?> = PushLogText(owner, kind)

fun CampaignLogMessage(owner: PushNotificationHandler2, campaign: PictureSpec, kind: Int): Function0<Any?> =
    PushLogText(owner, campaign, kind)

/** The named-argument form the push classes use. */
fun Logger2.Companion.log(logger: Logger2, level: Int = VERBOSE, throwable: Throwable? = null, supplier: Function0<*>) =
    logger.log(level, throwable) { supplier.invoke() }
