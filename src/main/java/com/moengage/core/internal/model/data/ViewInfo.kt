/*
 * Models one event record for kotlinx serialization, renaming each property to an uppercase JSON
 * key.
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires the action and both time strings; the other four fields default to null when
 * absent.
 */
@Serializable
internal data class ViewInfo(
    @SerialName(value = "EVENT_ACTION")
    val eventAction: String,
    @SerialName(value = "EVENT_ATTRS")
    val eventAttributes: String? = null,
    @SerialName(value = "EVENT_ATTRS_CUST")
    val eventCustomAttributes: String? = null,
    @SerialName(value = "EVENT_G_TIME")
    val eventGTime: String,
    @SerialName(value = "EVENT_L_TIME")
    val eventLTime: String,
    @SerialName(value = "N_I_E")
    val nonInteractiveEvent: Int? = null,
    @SerialName(value = "IS_PORTFOLIO")
    val isPortfolioAttr: Boolean? = null
)
