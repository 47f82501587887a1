// Stand-in for the MoEngage SDK (not served): the body of the device-data request, written from SdkRepository's call.
package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal class DeviceDataPayload(
    @SerialName("OS_VERSION") val osVersion: String?,
    @SerialName("OS_API_LEVEL") val apiLevel: Int?,
    @SerialName("DEVICE_TYPE") val deviceType: String?,
    @SerialName("MODEL") val model: String?,
    @SerialName("MANUFACTURER") val manufacturer: String?,
    @SerialName("BRAND") val brand: String?,
    @SerialName("PRODUCT") val product: String?,
    @SerialName("DEVICE_TZ") val timeZone: String?,
    @SerialName("DEVICE_LOCALE") val locale: String?,
    @SerialName("CARRIER") val carrier: String?,
    @SerialName("NETWORK_TYPE") val networkType: String?,
    @SerialName("WIDTH") val screenWidth: Int?,
    @SerialName("HEIGHT") val screenHeight: Int?,
    val meta: DeviceMeta,
    @SerialName("query_params") val queryParams: JsonObject,
)
