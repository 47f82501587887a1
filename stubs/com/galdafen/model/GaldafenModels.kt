// Stand-in for the app-private payment module `com.galdafen` (model types its copied models use).
package com.galdafen.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A payment method that can copy itself and tell whether another one is the same method. */
interface PaymentMethodClonable<T> {
    fun clonePaymentMethodType(): T
    fun checkIfEqual(other: T): Boolean
    fun getIdentifier(): String
}

@Serializable
enum class PaymentCardType {
    CREDIT,
    DEBIT,
    UNKNOWN,
}

@Serializable
data class OfferDetails(
    val offerId: String? = null,
    val offerCode: String? = null,
    val discountAmount: String? = null,
) {
    companion object {
        fun createSerializer(): KSerializer<OfferDetails> = serializer()
    }
}

@Serializable
data class OutageResponse(
    val paymentMethod: String? = null,
    val isDown: Boolean = false,
    val message: String? = null,
) {
    companion object {
        fun createSerializer(): KSerializer<OutageResponse> = serializer()
    }
}
