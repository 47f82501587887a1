// Stands in for the callback run when an AutoCloseHelper closes its database (Room copy).
package unnamed

fun interface AutoCloseCallback {
    fun onAutoClose()
}
