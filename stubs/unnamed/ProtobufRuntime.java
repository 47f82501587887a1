// Stands in for protobuf's runtime marker (an invented name in a decompiled copy).
package unnamed;

public final class ProtobufRuntime {
    public static final int MARKER = 0;

    private ProtobufRuntime() {}
}
