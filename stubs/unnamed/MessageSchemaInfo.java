// Stands in for protobuf-lite's RawMessageInfo under the name StatusMessage uses (an invented name in a decompiled copy).
package unnamed;

public final class MessageSchemaInfo extends SchemaInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
