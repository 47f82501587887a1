package unnamed

import android.content.Context
import story.tv.drama.reels.core.feature.analytics.data.AppsFlyerConversionData

/** What the deferred-show lookup found in a conversion. */
sealed interface DeferredShowOutcome

/** The show the install was attributed to, and where its id was read. */
data class DeferredShow(
    val deferredShowId: String,
    val ddlExtractorSource: String,
    val sourceField: String,
    val method: String,
) : DeferredShowOutcome

data object NotResolved : DeferredShowOutcome

/**
 * Finds the show an install came for in AppsFlyer's conversion data: a `shows/<id>` link or a
 * `show_id` parameter in the deep-link fields, read in order (deep_link_value, af_dp, af_sub1).
 */
class DeferredShowResolver(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val appId: String,
    @Suppress("UNUSED_PARAMETER") logger: Any?,
) {
    fun resolve(data: AppsFlyerConversionData, raw: Map<String, Any>): DeferredShowOutcome {
        val fields = listOf("deep_link_value" to data.deepLinkValue(), "af_dp" to data.deepLinkFallback(), "af_sub1" to raw["af_sub1"]?.toString())
        for ((field, value) in fields) {
            if (value.isNullOrBlank()) continue
            SHOW_PATH.find(value)?.let { return DeferredShow(it.groupValues[1], "conversion_data", field, "path") }
            SHOW_PARAM.find(value)?.let { return DeferredShow(it.groupValues[1], "conversion_data", field, "query") }
        }
        return NotResolved
    }

    private companion object {
        val SHOW_PATH = Regex("""shows/([A-Za-z0-9_-]+)""")
        val SHOW_PARAM = Regex("""[?&]show_id=([A-Za-z0-9_-]+)""")
    }
}

/** The conversion data's JSON reading and the properties logged from it. */
object ConversionDataMapper {
    val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    fun toProperties(data: AppsFlyerConversionData): Map<String, String> = buildMap {
        putIfNotNull("media_source", data.mediaSource())
        putIfNotNull("campaign", data.campaign())
        putIfNotNull("adset", data.adset())
        putIfNotNull("adgroup", data.adgroup())
        putIfNotNull("ad_id", data.adId())
    }
}

fun MutableMap<String, String>.putIfNotNull(key: String, value: String?) {
    if (value != null) put(key, value)
}
