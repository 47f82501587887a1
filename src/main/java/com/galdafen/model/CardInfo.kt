package com.galdafen.model

import kotlinx.serialization.Serializable

/**
 * Data class representing card information
 */
@Serializable
data class CardInfo(
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
    val cardType: String
)
