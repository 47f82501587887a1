package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.data.DeviceMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The payload sent to unregister user on server
 */
@Serializable
internal data class UnRegisterUserPayload(
    val meta: DeviceMeta,

    @SerialName("query_params")
    val queryParams: JsonObject
)
