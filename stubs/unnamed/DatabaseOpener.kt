// Stands in for a database opener (an invented name in a decompiled copy).
package unnamed

interface DatabaseOpener {
    fun openWithRecovery(path: String): Database
}
