// Stands in for Compose's error for a CompositionLocal with no value (an invented name in a decompiled copy).
package unnamed

fun missingCompositionLocal(name: String): Nothing = error("CompositionLocal $name not present")
