// Stands in for Compose's PointerEventPass under an obfuscated name.
package unnamed

enum class a98 { Initial, Main, Final }
