/*
 * Describes request batch and device metadata, nesting the tracking preference and an optional
 * integrations list.
 */
package com.moengage.core.internal.model.network.data

import com.moengage.core.internal.model.IntegrationMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unannotated integrations serializes under its own property name.
 */
@Serializable
internal data class DeviceMeta(
    @SerialName("bid")
    val batchId: String,
    @SerialName("request_time")
    val requestTime: String,
    @SerialName("dev_pref")
    val deviceTrackingPreferences: DeviceTrackingPreference,
    val integrations: List<IntegrationMeta>?
)
