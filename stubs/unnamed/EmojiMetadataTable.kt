// Stands in for emoji2's flatbuffer MetadataItem table (buffer, position, field offsets) under an invented name.
package unnamed

import java.nio.ByteBuffer

class EmojiMetadataTable(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of field [vtableOffset] in this table, or 0 when absent (flatbuffers' __offset). */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
