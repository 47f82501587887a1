// Stands in for a protobuf enum's lookup by number (an invented name in a decompiled copy).
package unnamed;

public enum KnownValue {
    UNKNOWN(0);

    public final int number;

    KnownValue(int number) {
        this.number = number;
    }

    public static KnownValue forNumber(int value) {
        for (KnownValue v : values()) {
            if (v.number == value) {
                return v;
            }
        }
        return null;
    }
}
