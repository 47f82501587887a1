/*
 * Handles AppsFlyer attribution and deep-link callbacks: each callback logs an analytics event to
 * the NEURONET provider, and the success and deep-link paths may pass a link to the navigator's
 * handleDeepLink. Conversion data is flattened to strings, round-tripped through JSON into
 * AppsFlyerConversionData, logged as properties, and then handed to a lazily created
 * DeferredShowResolver. A resolved show id wins unless the navigator already holds a deep link;
 * otherwise the link falls back through the conversion's deep link value, its fallback and the raw
 * show_id entry. logDeferredResolution records which way each resolution went.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import java.util.Objects
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import story.tv.drama.reels.core.feature.analytics.data.AppsFlyerConversionData

class AppsFlyerListener(
    private val navigator: DeepLinkViewModel,
    private val context: Context,
    private val settings: RemoteConfig
) : AppsFlyerConversionListener, DeepLinkListener {

    var appsFlyerLib: AppsFlyerLib? = null
    private val appId: String = settings.app.id
    /**
     * Created on first use inside onConversionDataSuccess, so the other callbacks never build a
     * resolver.
     */
    private val resolver = lazy {
        DeferredShowResolver(context, appId, null)
    }

    override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
        // A null map is logged as the text "null" rather than skipped.
        val eventData = mapOf("data" to (map?.toString() ?: "null"))
        Analytics.logEvent("appsflyer_on_app_attribution", eventData, listOf(AnalyticsProvider.NEURONET))
    }

    override fun onAttributionFailure(s: String?) {
    }

    override fun onConversionDataFail(s: String?) {
        val eventData = mapOf("data" to (s?.toString() ?: "null"))
        Analytics.logEvent("appsflyer_on_conversion_data_fail", eventData, listOf(AnalyticsProvider.NEURONET))
    }

    override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
        val navigator = navigator
        val settings = settings

        Objects.toString(map)
        // A null map produces no event and no navigation.
        if (map != null) {
            val eventData = mapOf("data" to map.toString())
            Analytics.logEvent("appsflyer_on_conversion_data_success", eventData, listOf(AnalyticsProvider.NEURONET))

            try {
                val conv: AppsFlyerConversionData? = try {
                    // Null keys and values are dropped and every value becomes its toString(), so
                    // the map can be encoded as Map<String, String>; for example,
                    // {"is_first_launch": true} becomes "true".
                    val flattened: Map<String, String> = map.entries
                        .mapNotNull { (k, v) -> if (k == null || v == null) null else k to v.toString() }
                        .toMap()
                    Objects.toString(flattened.keys)

                    val json = ConversionDataMapper.json
                    val jsonStr = json.encodeToString(flattened)
                    json.decodeFromString<AppsFlyerConversionData>(jsonStr)
                } catch (e: Exception) {
                    e.message
                    null
                }

                if (conv != null) {
                    val props = ConversionDataMapper.toProperties(conv)
                    if (props.isNotEmpty()) {
                        Analytics.logProperties(props)
                        props.toString()
                    }

                    try {
                        conv.campaign()
                        conv.channel()
                        conv.adset()
                        conv.adId()
                        conv.adgroup()
                        conv.mediaSource()
                        conv.isFirstLaunch()
                        conv.isRetargeting()
                        conv.conversionType()
                        conv.eventType()
                        conv.attributedTouchType()
                        conv.engagementType()

                        // The when covers DeferredShow and NotResolved; any exception from
                        // resolving is caught below and logged as "error", after which the
                        // fallback links are still tried.
                        when (val outcome = resolver.value.resolve(conv, map)) {
                            is DeferredShow -> {
                                val existingLink = navigator.lastDeepLink
                                logDeferredResolution(conv, "resolved", outcome, existingLink != null)
                                // An earlier pending link takes priority, so the resolved show is
                                // logged but not opened, and no fallback link is tried.
                                if (existingLink != null) {
                                    // an earlier deep link is already pending
                                    conv.mediaSource()
                                    return
                                }
                                val id = outcome.deferredShowId
                                val link = settings.deepLinks.scheme + "://shows/" + id
                                navigator.handleDeepLink(link)
                                conv.mediaSource()
                                // Records app_launch_source as deferred_deeplink, the same
                                // property that the fallback and onDeepLinking paths set.
                                val props2 = mapOf("app_launch_source" to "deferred_deeplink")
                                Analytics.logProperties(props2)
                                return
                            }
                            NotResolved -> {
                                logDeferredResolution(conv, "not_resolved")
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                        logDeferredResolution(conv, "error", errorMessage = e.message)
                    }

                    val campaign = conv.campaign()
                    val isFromFacebook = campaign?.contains("Facebook", ignoreCase = true) == true
                    val isNonOrganicFirstLaunch = conv.mediaSource() == "Non-organic" && conv.isFirstLaunch() == "true"
                    conv.mediaSource()
                    conv.isFirstLaunch()

                    // Picks the first non-blank of deepLinkValue, deepLinkFallback, then a shows
                    // link built from the map's show_id; if none exists, nothing is opened.
                    val link = conv.deepLinkValue().takeIf { !it.isNullOrBlank() }
                        ?: conv.deepLinkFallback().takeIf { !it.isNullOrBlank() }
                        ?: run {
                            val showId = map["show_id"]?.toString()?.takeIf { it.isNotBlank() }
                            if (showId != null) "${settings.deepLinks.scheme}://shows/$showId" else null
                        }

                    // A blank deep_link_sub1 is passed as null.
                    val deepLinkSub1 = map["deep_link_sub1"]?.toString()?.takeIf { it.isNotBlank() }

                    if (link != null) {
                        navigator.handleDeepLink(link, deepLinkSub1)
                        val launchProps = mapOf("app_launch_source" to "deferred_deeplink")
                        Analytics.logProperties(launchProps)
                        return
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        val eventData = mapOf("data" to result.toString())
        Analytics.logEvent("appsflyer_on_deeplinking", eventData, listOf(AnalyticsProvider.NEURONET))

        // Only FOUND with a non-blank deep link value navigates; NOT_FOUND does nothing and ERROR
        // only reads the error.
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLinkObj = result.deepLink
                if (deepLinkObj != null) {
                    val deepLink = deepLinkObj.deepLinkValue
                    if (!deepLink.isNullOrBlank()) {
                        val isDeferred = deepLinkObj.isDeferred
                        val deepLinkSub1 = deepLinkObj.getStringValue("deep_link_sub1")
                            ?.takeIf { it.isNotBlank() }

                        navigator.handleDeepLink(deepLink, deepLinkSub1)
                        val props = mapOf("app_launch_source" to "deferred_deeplink")
                        Analytics.logProperties(props)
                    }
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> {
            }
            DeepLinkResult.Status.ERROR -> {
                Objects.toString(result.error)
            }
        }
    }

    private fun logDeferredResolution(
        data: AppsFlyerConversionData,
        result: String,
        outcome: DeferredShow? = null,
        existingDeferred: Boolean? = null,
        errorMessage: String? = null
    ) {
        // Starts with the result label; putAll runs after it, so a "result" key from toProperties
        // would replace the label.
        val props = mutableMapOf<String, String>(
            "result" to result
        )
        // include core conversion fields
        props.putAll(ConversionDataMapper.toProperties(data))
        // Resolver details are added only in the resolved case, where an outcome is passed.
        outcome?.let {
            props["deferred_show_id"] = it.deferredShowId
            props["ddl_extractor_source"] = it.ddlExtractorSource
            props["source_field"] = it.sourceField
            props["method"] = it.method
        }
        // existing_deferred_route is written as "true" or "false" only when the caller passes the
        // flag.
        existingDeferred?.let { props["existing_deferred_route"] = it.toString() }
        // extra attribution context keys
        props.putIfNotNull("af_channel", data.channel())
        props.putIfNotNull("attributed_touch_type", data.attributedTouchType())
        props.putIfNotNull("conversion_type", data.conversionType())
        props.putIfNotNull("engagement_type", data.engagementType())
        props.putIfNotNull("event_type", data.eventType())
        props.putIfNotNull("is_first_launch", data.isFirstLaunch())
        props.putIfNotNull("is_retargeting", data.isRetargeting())
        props.putIfNotNull("match_type", data.matchType())
        props.putIfNotNull("error_message", errorMessage)
        Analytics.logEvent("appsflyer_deferred_show_id_resolution", props.toMap(), listOf(AnalyticsProvider.NEURONET))
    }

}
