/*
 * Deserializes the apps block of a payment response and maps it to the domain PaymentMethodApps,
 * replacing absent fields with defaults.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayMethod
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethodApps

@Serializable
data class PaymentMethodAppsDto(
    @SerialName("jpapps")
    val upiAppsDto: List<UpiAppDto>? = null,
    @SerialName("gpmth")
    val googlePlayMethodDto: GooglePlayMethodDto? = null
) {
    /**
     * A null upiAppsDto becomes an empty list and a null googlePlayMethodDto a default
     * GooglePlayMethod(), so neither domain argument is null.
     */
    fun toDomain(): PaymentMethodApps {
        return PaymentMethodApps(
            upiAppsDto?.map { it.toDomain() } ?: emptyList(),
            googlePlayMethodDto?.toDomain() ?: GooglePlayMethod()
        )

    }
}
