// Stands in for a safe-parcelable boolean (an invented name in a decompiled copy).
package unnamed;

public final class BooleanSafeParcel {
    public final boolean value;

    public BooleanSafeParcel(boolean value) {
        this.value = value;
    }
}
