/*
 * Carries the metadata for one batch as a kotlinx serializable data class, mapping each property
 * to the key named in SerialName, such as b_num for batchNumber.
 */
package com.moengage.core.internal.model.data

import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.network.data.DeviceTrackingPreference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, bid, requestTime and batchNumber must be present, while absent optional keys fall
 * back to an empty list or null.
 */
@Serializable
internal data class BatchMetaData(
    val bid: String,
    @SerialName("request_time")
    val requestTime: String,
    @SerialName("b_num")
    val batchNumber: Long,
    @SerialName("source")
    val source: List<BatchSource> = emptyList(),
    @SerialName("session")
    val session: BatchSession? = null,
    @SerialName("dev_pref")
    val devicePreferences: DeviceTrackingPreference? = null,

    @SerialName("integratedModules")
    val integratedModules: Map<String, String>? = null,

    @SerialName("integrations")
    val integrations: List<IntegrationMeta>? = null,

    @SerialName("featuresUsage")
    val featureUsage: Map<String, String>? = null,
)
