// Stands in for Wire's FieldEncoding, ProtoReader, ProtoWriter and ReverseProtoWriter under the names a decompiled adapter uses (an invented name in a decompiled copy).
package unnamed

typealias FieldEncoding = com.squareup.wire.FieldEncoding
typealias ProtoReader = com.squareup.wire.ProtoReader
typealias ProtoWriter = com.squareup.wire.ProtoWriter
typealias ByteHolder = com.squareup.wire.ReverseProtoWriter
