// Stands in for protobuf-lite's Internal.EnumVerifier (an invented name in a decompiled copy).
package unnamed;

public interface IntVerifier {
    boolean isValidId(int value);
}
