/*
 * Serializable body pairing a raw JSON object, written under the key query_params, with an
 * optional ConfigMeta.
 */
package com.moengage.core.internal.model.network.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ConfigPayload(
    @SerialName("query_params")
    val queryParams: JsonObject,
    val meta: ConfigMeta? = null
) {

    companion object
}
