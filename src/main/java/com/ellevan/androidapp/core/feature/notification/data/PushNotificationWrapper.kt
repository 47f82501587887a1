/*
 * Holds the top-level push payload, and decoding fails if the richPush key is missing.
 */
package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationWrapper(
    val richPush: RichPush,
)
