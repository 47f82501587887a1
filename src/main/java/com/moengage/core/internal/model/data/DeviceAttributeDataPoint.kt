/*
 * Describes one device attribute serialized under the keys name, value, type and gmt_ts, with the
 * value encoded by a custom primitive serializer.
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AttributeDataType
import unnamed.PrimitiveTypeSerializer

/**
 * attributeDataType is transient, so it is never encoded, and decoding always leaves it as STRING.
 */
@Serializable
internal data class DeviceAttributeDataPoint(
    @SerialName("name")
    val attributeName: String,
    @Serializable(with = PrimitiveTypeSerializer::class)
    @SerialName("value")
    val attributeValue: Any,
    @SerialName("type")
    val attributeType: DeviceAttributeType? = null,
    @Transient
    val attributeDataType: AttributeDataType = AttributeDataType.STRING,
    @SerialName("gmt_ts")
    val trackedTime: Long,
)
