// Stands in for Room's AutoCloser clock (uptime in milliseconds) under an invented name.
package unnamed

fun interface UptimeClock {
    fun getMillis(): Long
}
