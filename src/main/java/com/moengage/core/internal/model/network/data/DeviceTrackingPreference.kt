/*
 * Wraps one flag recording whether the device opted in to data tracking.
 */
package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceTrackingPreference(
    @SerialName("e_t_p")
    val isDataTrackingOptedIn: Boolean
)
