// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

/** How pushes are drawn: the small icon and accent colour resources (-1 for none) and the tray options. */
class NotificationConfig(
    val smallIcon: Int = -1,
    private val notificationColor: Int = -1,
    private val groupSummaryEnabled: Boolean = false,
    private val highPriorityEnabled: Boolean = false,
) {
    fun smallIcon(): Int = smallIcon

    fun accentColor(): Int = notificationColor

    fun isGroupSummaryEnabled(): Boolean = groupSummaryEnabled

    fun isHighPriorityEnabled(): Boolean = highPriorityEnabled
}
