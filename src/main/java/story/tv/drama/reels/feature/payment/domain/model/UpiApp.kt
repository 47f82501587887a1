/*
 * Describes a UPI app by package and name; its mandate, pay, selected and lowSuccess flags default
 * to false, and its icon defaults to AppIcons.Default.upiIcon.
 */
package story.tv.drama.reels.feature.payment.domain.model

import unnamed.AppIcons
import unnamed.IconDrawable
import unnamed.upiIcon

data class UpiApp(
    val packageName: String,
    val appName: String,
    val supportsMandate: Boolean = false,
    val supportsPay: Boolean = false,
    val selected: Boolean = false,
    val lowSuccess:Boolean = false,
    val iconDrawable: IconDrawable = AppIcons.Default.upiIcon
)
