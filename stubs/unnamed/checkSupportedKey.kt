// Stands in for Compose's check that a saveable key can be stored in a Bundle.
package unnamed

fun checkSupportedKey(key: Any, suffix: String, prefix: String): Nothing =
    throw IllegalArgumentException(prefix + key + suffix)
