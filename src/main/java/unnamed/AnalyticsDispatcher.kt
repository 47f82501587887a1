/*
 * Sends one analytics event to a fixed set of providers, merging a snapshot of the owner's shared
 * values with per-call parameters and stored user settings. NEURONET is tracked directly, while
 * the rest are launched as AnalyticsSendTask coroutines in the owner's scope. A failure at any one
 * provider is reported and does not stop the others.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

class AnalyticsDispatcher(
    private val owner: AnalyticsOwner,
    private val extraParams: Map<String, String>,
    private val eventName: String,
    private val targets: List<AnalyticsProvider>,
) {
    suspend fun dispatch() {
        val profileMap = mutableMapOf<String, String>()
        // Both reads happen outside the runCatching below, so a stored value that is not a String
        // throws ClassCastException out of dispatch before any provider is called.
        val loginOs = owner.dataStoreManager.getData(DataStoreKey.USER_LOGIN_OS) as String
        val contentLanguage = owner.dataStoreManager.getData(DataStoreKey.SELECTED_LANGUAGE) as String

        // The copy is taken under the owner's mutex, so the snapshot is not read while that map is
        // being changed under the same lock.
        owner.mutex.withLock { profileMap.putAll(owner.values) }

        // Later maps win when keys clash: extraParams override owner values, and ts, login_os and
        // content_language override both.
        val events = profileMap + extraParams
        val ts = TimeProvider.now().value.toString()
        val reportParams = events + mapOf(
            "ts" to ts,
            "login_os" to loginOs,
            "content_language" to contentLanguage
        )
        val eventName = "" + this.eventName

        val providerList = arrayListOf(
            AnalyticsProvider.NEURONET,
            AnalyticsProvider.MOENGAGE,
            AnalyticsProvider.FIREBASE
        )
        // targets only decides whether APPSFLYER is added; the other three providers always
        // receive the event.
        if (targets.contains(AnalyticsProvider.ALL)) {
            providerList.add(AnalyticsProvider.APPSFLYER)
        }
        providerList.forEach { provider ->
            val result = kotlin.runCatching {
                when (provider) {
                    AnalyticsProvider.NEURONET -> {
                        // NEURONET receives only extraParams, not the merged report parameters.
                        JsonConverter.trackEvent(owner.neuronet, eventName, extraParams)
                    }

                    else -> {
                        try {
                            owner.scopeLazy.value.launch(
                                block = AnalyticsSendTask(provider, eventName, owner, reportParams, null)
                            )
                        } catch (mex: Exception) {
                            // A provider whose send cannot be scheduled is skipped.
                        }
                    }
                }
            }
            result.onFailure { throwable ->
                ErrorLogger.report(throwable)
            }
        }
    }
}
