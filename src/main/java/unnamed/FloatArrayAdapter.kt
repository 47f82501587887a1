/*
 * A Wire ProtoAdapter for FloatArray, declared as a length-delimited field. Encoding to a
 * ProtoWriter delegates each element to elementAdapter in index order. The ByteHolder path writes
 * the fixed32 bits from the last index to the first. The tagged encode and size methods skip null
 * and empty arrays entirely, matching the empty identity value. redact always returns an empty
 * array.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

class FloatArrayAdapter(
    val elementAdapter: ProtoAdapter<Float>
) : ProtoAdapter<FloatArray>(
    fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
    type = FloatArray::class,
    typeUrl = null,
    syntax = elementAdapter.syntax,
    identity = FloatArray(0)
) {

    override fun decode(reader: ProtoReader) = floatArrayOf(Float.fromBits(reader.readFixed32()))

    override fun encode(writer: ProtoWriter, value: FloatArray) {
        value.forEach { elementAdapter.encode(writer, it) }
    }

    override fun encode(writer: ByteHolder, value: FloatArray) {
        for (i in value.indices.reversed()) writer.writeFixed32(value[i].toBits())
    }

    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: FloatArray?) {
        value ?: return
        // An empty array writes neither tag nor length, so it takes up zero bytes, just as
        // encodedSizeWithTag reports.
        if (value.isNotEmpty()) super.encodeWithTag(writer, tag, value)
    }

    override fun encodeWithTag(writer: ByteHolder, tag: Int, value: FloatArray?) {
        value ?: return
        if (value.isNotEmpty()) super.encodeWithTag(writer, tag, value)
    }

    override fun encodedSize(value: FloatArray) = value.sumOf { elementAdapter.encodedSize(it) }

    override fun redact(value: FloatArray) = FloatArray(0)

    override fun encodedSizeWithTag(tag: Int, value: FloatArray?): Int {
        value ?: return 0
        return if (value.isNotEmpty()) super.encodedSizeWithTag(tag, value) else 0
    }
}
