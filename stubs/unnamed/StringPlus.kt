// Stands in for the Kotlin runtime's string-concatenation helper under its obfuscated name (a2a.m).
package unnamed

object a2a {
    @JvmStatic fun m(first: String?, second: String?): String = first + second
}
