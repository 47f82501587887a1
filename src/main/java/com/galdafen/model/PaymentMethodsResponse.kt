/*
 * Wraps payment methods for serialization; a missing list decodes as empty.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentMethodDto> = emptyList()
)
