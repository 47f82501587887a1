/*
 * Delivers one event to one provider. Firebase gets the params as a Bundle of strings, AppsFlyer
 * gets the map directly, and any other provider goes to the owner's sender for it, which does
 * nothing if none is registered.
 */
package unnamed

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends one event with its parameters to one provider: Firebase Analytics, AppsFlyer, or the manager's own sender. */
class AnalyticsSendTask(
    private val provider: AnalyticsProvider,
    private val eventName: String,
    private val owner: AppAnalytics,
    private val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from any provider is passed to ErrorLogger.report rather than thrown, so it
        // never reaches the calling scope.
        runCatching {
            when (provider) {
                AnalyticsProvider.FIREBASE -> FirebaseAnalytics.getInstance(owner.context)
                    .logEvent(eventName, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
                AnalyticsProvider.APPSFLYER -> AppsFlyerLib.getInstance().logEvent(owner.context, eventName, params)
                else -> owner.send(provider, eventName, params)
            }
        }.onFailure(ErrorLogger::report)
    }
}
