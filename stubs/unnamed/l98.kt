// Stands in for Compose's PointerInputChange (consume as a(), the position packed as c) under an obfuscated name.
package unnamed

class l98(@JvmField val c: Long) {
    var consumed = false
        private set

    fun a() {
        consumed = true
    }
}
