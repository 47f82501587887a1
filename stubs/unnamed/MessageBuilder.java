// Stands in for protobuf-lite's GeneratedMessageLite.Builder (an invented name in a decompiled copy).
package unnamed;

public class MessageBuilder {
    public final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
