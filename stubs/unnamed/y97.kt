// Stands in for Compose's Offset (boxed from its packed Long) under an obfuscated name.
package unnamed

@JvmInline
value class y97(val packed: Long) {
    companion object {
        @JvmStatic
        fun a(packed: Long): y97 = y97(packed)
    }
}
