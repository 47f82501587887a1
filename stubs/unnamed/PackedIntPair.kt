// Stands in for two ints packed in a long (an invented name in a decompiled copy).
package unnamed

class PackedIntPair(val packedValue: Long)
