/*
 * Reads a UPI app entry from the JSON keys "pkid" and "nm" and maps it to the domain UpiApp.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.UpiApp

@Serializable
data class UpiAppDto(
    @SerialName("pkid")
    val packageName: String? = null,
    @SerialName("nm")
    val appName: String? =  null,

    ) {
    /**
     * Missing or null fields become empty strings.
     */
    fun toDomain(): UpiApp = UpiApp(
        packageName =  packageName.orEmpty(),
        appName = appName.orEmpty())

}
