// Stands in for Compose's Offset packed in a Long (decompiled copy).
package unnamed

@JvmInline
value class PackedValue(val packed: Long)
