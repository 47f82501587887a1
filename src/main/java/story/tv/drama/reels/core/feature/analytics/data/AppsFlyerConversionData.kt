/*
 * Holds AppsFlyer conversion data decoded from JSON. Every field is an optional string defaulting
 * to null, so any missing key still decodes. The fields are private and read through same-named
 * accessor functions, which return them unchanged, apart from mediaSource. For example, with no
 * media_source and af_status "Organic", mediaSource() returns "Organic".
 */
package story.tv.drama.reels.core.feature.analytics.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** AppsFlyer's conversion data, its values as strings, under AppsFlyer's keys. */
@Serializable
data class AppsFlyerConversionData(
    @SerialName("campaign") private val campaign: String? = null,
    @SerialName("af_channel") private val channel: String? = null,
    @SerialName("af_adset") private val adset: String? = null,
    @SerialName("af_ad_id") private val adId: String? = null,
    @SerialName("adgroup") private val adgroup: String? = null,
    @SerialName("media_source") private val mediaSource: String? = null,
    @SerialName("af_status") private val status: String? = null,
    @SerialName("is_first_launch") private val isFirstLaunch: String? = null,
    @SerialName("is_retargeting") private val isRetargeting: String? = null,
    @SerialName("conversion_type") private val conversionType: String? = null,
    @SerialName("event_type") private val eventType: String? = null,
    @SerialName("attributed_touch_type") private val attributedTouchType: String? = null,
    @SerialName("engagement_type") private val engagementType: String? = null,
    @SerialName("match_type") private val matchType: String? = null,
    @SerialName("deep_link_value") private val deepLinkValue: String? = null,
    @SerialName("af_dp") private val deepLinkFallback: String? = null,
) {
    /**
     * Each accessor returns its private property as is, null when its key was absent.
     */
    fun campaign() = campaign
    fun channel() = channel
    fun adset() = adset
    fun adId() = adId
    fun adgroup() = adgroup

    /** AppsFlyer's af_status ("Organic" / "Non-organic") where no media source is named. */
    fun mediaSource() = mediaSource ?: status
    /**
     * isFirstLaunch and isRetargeting stay strings, not booleans, so callers must parse or compare
     * the text themselves.
     */
    fun isFirstLaunch() = isFirstLaunch
    fun isRetargeting() = isRetargeting
    fun conversionType() = conversionType
    fun eventType() = eventType
    fun attributedTouchType() = attributedTouchType
    fun engagementType() = engagementType
    fun matchType() = matchType
    /**
     * deepLinkValue comes from deep_link_value and deepLinkFallback from af_dp; neither falls back
     * to the other here.
     */
    fun deepLinkValue() = deepLinkValue
    fun deepLinkFallback() = deepLinkFallback
}
