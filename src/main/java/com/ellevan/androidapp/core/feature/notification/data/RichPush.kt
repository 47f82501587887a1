/*
 * Holds the rich push content, and decoding needs the defaultActions key because it has no
 * default.
 */
package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.Serializable

@Serializable
data class RichPush(
    val defaultActions: List<DefaultAction>,
)
