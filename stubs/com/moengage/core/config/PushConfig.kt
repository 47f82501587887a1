// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

class PushConfig(
    val tokenRetryInterval: Long,
    val notification: NotificationConfig,
    val fcm: FcmConfig,
    val pushKit: PushKitConfig,
) {
    val meta: NotificationConfig get() = notification

    fun notificationMeta(): NotificationConfig = notification
}
