/*
 * Models the payment options a user can pick from as a sealed, serializable hierarchy of UPI apps,
 * custom UPI IDs, saved cards, wallets and net-banking methods. Each variant carries mutable
 * selected and lowSuccess flags and implements three operations from PaymentMethodClonable.
 * checkIfEqual matches two options by one key field of the same variant, clonePaymentMethodType
 * makes a new instance with the flags carried over, and getIdentifier passes the variant's class
 * name plus that same key to HashUtil.combine.
 */
package com.galdafen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.HashUtil

@Serializable
sealed class PaymentMethodType : PaymentMethodClonable<PaymentMethodType> {
    /**
     * Mutable so a selection can be toggled in place; every clone copies the current value.
     */
    abstract var selected: Boolean
    abstract var lowSuccess: Boolean

    @Serializable
    data class UpiApp(
        val appName: String,
        val packageName: String,
        val supportsMandate: Boolean,
        val supportsPay:Boolean,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false,
    ) : PaymentMethodType() {
        override fun clonePaymentMethodType(): PaymentMethodType =
            this.copy()

        /**
         * Only packageName is compared, so two UpiApp values with different appName or flags still
         * match here, unlike the generated data-class equals, which compares every constructor
         * field.
         */
        override fun checkIfEqual(other: PaymentMethodType): Boolean =
            other is UpiApp && other.packageName == packageName

        override fun getIdentifier(): String =
            HashUtil.combine(UpiApp::class.java.name, packageName)
    }

    @Serializable
    class CustomUpiId(
        val upiId: String,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false
    ) : PaymentMethodType() {
        override fun checkIfEqual(other: PaymentMethodType): Boolean =
            other is CustomUpiId && other.upiId == upiId

        /**
         * CustomUpiId is a plain class with no generated copy(), so the clone is built by hand,
         * and its equals stays reference identity; checkIfEqual is the value comparison.
         */
        override fun clonePaymentMethodType(): PaymentMethodType =
            CustomUpiId(upiId, selected, lowSuccess)

        override fun getIdentifier(): String =
            HashUtil.combine(CustomUpiId::class.java.name, upiId)
    }

    @Serializable
    class SavedCard(
        val cardFingerprint: String = "",
        val cardNumber: String = "",
        val cardBrand: String = "",
        val cardIssuer: String = "",
        val cardToken: String = "",
        val paymentCardType: PaymentCardType = PaymentCardType.UNKNOWN,
        var cardSecurityCode: String = "",
        @SerialName("juspayBankCode")
        val bankCode: String = "",
        val cardExpMonth: String = "",
        val cardExpYear: String = "",
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false,

        ) : PaymentMethodType() {
        /**
         * Only cardNumber decides a match; token, expiry and security code are ignored.
         */
        override fun checkIfEqual(other: PaymentMethodType): Boolean =
            other is SavedCard && other.cardNumber == cardNumber

        /**
         * Arguments are positional and must follow the constructor order exactly, or fields of the
         * same String type would silently swap.
         */
        override fun clonePaymentMethodType(): PaymentMethodType =
            SavedCard(
                cardFingerprint,
                cardNumber,
                cardBrand,
                cardIssuer,
                cardToken,
                paymentCardType,
                cardSecurityCode,
                bankCode,
                cardExpMonth,
                cardExpYear,
                selected,
                lowSuccess
            )

        override fun getIdentifier(): String = HashUtil.combine(SavedCard::class.java.name, cardNumber)

    }

    @Serializable
    data class Wallet(
        val walletName: String,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false
    ) :
        PaymentMethodType() {
        override fun clonePaymentMethodType(): PaymentMethodType =
            Wallet(walletName, selected, lowSuccess)

        override fun checkIfEqual(other: PaymentMethodType): Boolean =
            other is Wallet && other.walletName == walletName

        override fun getIdentifier(): String =
            HashUtil.combine(Wallet::class.java.name, walletName)

    }

    @Serializable
    data class NetBanking(
        val paymentMethod: String,
        val bankName: String,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false,
    ) : PaymentMethodType() {
        override fun clonePaymentMethodType(): PaymentMethodType = NetBanking(
            paymentMethod,
            bankName,
            selected,
            lowSuccess,
        )

        /**
         * Matches on paymentMethod alone, so bankName does not affect equality or the identifier.
         */
        override fun checkIfEqual(other: PaymentMethodType): Boolean =
            other is NetBanking && other.paymentMethod == paymentMethod

        override fun getIdentifier(): String =
            HashUtil.combine(NetBanking::class.java.name, paymentMethod)
    }

    /**
     * Nested here but not a PaymentMethodType; cards falls back to an empty list when absent from
     * the input.
     */
    @Serializable
    data class SavedCardsResponse(val cards: List<SavedCard> = emptyList())

}
