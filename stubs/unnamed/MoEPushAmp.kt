// Stand-in for MoEngage PushBase's obfuscated per-instance push pieces (not served) under the names PushDispatcher uses: logger entry, registry, handlers and log lambdas.
package unnamed

import android.content.Context
import android.os.Bundle

/** The logger's compiled-caller entry: [Companion] is the global logger, reached as `b16.a(...)` from Java and `b16.a.a(...)` from Kotlin. */
class b16 {
    companion object {
        @JvmStatic
        fun a(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)
    }

    object a {
        @JvmStatic
        fun a(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)
    }
}

/** The push module's config holder. */
class PushConfig2 {
    companion object {
        @JvmField
        val a = PushConfig2()
    }
}

/** An instance's push module: its SDK instance ([a]) and the handler its FCM payloads go to ([b]). */
class PushInstance(@JvmField val a: ComponentContext) {
    @JvmField
    val b = FcmPayloadHandler(a)
}

/** Hands an FCM data map to [PushNotificationHandler2]. */
class FcmPayloadHandler(private val sdkInstance: ComponentContext) {
    fun a(context: Context, extras: Map<String, String>) {
        val payload = Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } }
        PushNotificationHandler2(sdkInstance).handlePushPayload(context, payload)
    }
}

/** Handles a payload that came back through a campaign sync; [a_4] is its SDK instance. */
class PushPayloadHandler(@JvmField val a_4: ComponentContext)

/** The campaign store of an instance, under the name the sync path uses. */
object tn8 {
    @JvmField
    val a = tn8

    @JvmStatic
    fun c(sdkInstance: SdkInstance, context: Context): PushRepositoryHolder =
        PushRepositoryHolder(SdkRegistry.getForwarding(sdkInstance, context))
}

class PushRepositoryHolder(store: CampaignStore) {
    @JvmField
    val a = ty5(store)
}

/** The campaign store as the sync path calls it: [q] the campaign was received before; [h] record its receive time, id and tag. */
class ty5(private val store: CampaignStore) {
    fun q(campaignId: String): Boolean = store.contains(campaignId)

    fun h(receivedTime: Long, campaignId: String, tag: String?) = store.insert(receivedTime, campaignId, tag)
}

/** What every parsed push is, under the name the sync path uses: [b] is when it arrived. */
open class nf0(@JvmField val b: TimeInfo)

/** CampaignStateHelper under the name the sync path uses. */
object gea {
    @JvmStatic
    fun d(context: Context, sdkInstance: SdkInstance, payload: Bundle, isBackgroundPush: Boolean) =
        CampaignStateHelper.trackNotificationReceived(context, sdkInstance, payload, isBackgroundPush)
}

/** Parses a payload into its campaign. */
class jt7(private val sdkInstance: SdkInstance) {
    fun f(payload: Bundle): PictureSpec = com.moengage.pushbase.internal.b.i(payload, sdkInstance) as PictureSpec
}

class e71(owner: Any?, kind: Int) : PushLogText(owner, kind)

class dp8(owner: Any?, kind: Int) : PushLogText(owner, kind)

class se6(owner: Any?, kind: Int, campaignId: String) : PushLogText(owner, kind, campaignId)

class oob(kind: Int) : PushLogText(kind)
