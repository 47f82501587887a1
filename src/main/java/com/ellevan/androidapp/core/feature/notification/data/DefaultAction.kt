package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.Serializable

/**
 * What tapping a rich push does: the action's type (for example a deep link) and its value. Both
 * default to null, so absent JSON keys still decode.
 */
@Serializable
data class DefaultAction(
    val type: String? = null,
    val value: String? = null,
)
