// Stands in for protobuf-lite's GeneratedMessageLite.Builder (an invented name in a decompiled copy).
package unnamed;

public class FeatureBase {
    public Object message;
    private final Object defaultInstance;

    public FeatureBase(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = defaultInstance;
    }

    /** Copies the message before its first change. */
    public final void ensureMutable() {
        if (message == defaultInstance && message instanceof FeatureMessage) {
            message = ((FeatureMessage) message).copy();
        }
    }
}
