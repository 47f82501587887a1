// Stands in for OTPless one-tap's verified contact (an invented name in a decompiled copy).
package unnamed

data class VerifiedContact(val value: String)
