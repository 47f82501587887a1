// Stands in for a duration in milliseconds that a retry state animates to (decompiled copy).
package unnamed

data class DurationValue(val millis: Long) {
    operator fun plus(other: DurationValue): DurationValue = DurationValue(millis + other.millis)
}
