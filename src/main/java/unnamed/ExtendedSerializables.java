/*
 * Returns the argument itself if it is already an ExtendedSerializable, and otherwise wraps it in
 * an adapter.
 */
package unnamed;

public final class ExtendedSerializables {
    private ExtendedSerializables() {
    }

    public static ExtendedSerializable asExtended(Serializable2 serializable) {
        // A null argument throws NullPointerException here.
        serializable.getClass();
        return serializable instanceof ExtendedSerializable ? (ExtendedSerializable) serializable : new ExtendedSerializableAdapter(serializable);
    }
}
