// Stands in for the adapter of a plain serializable value to an extended one (an invented name in a decompiled copy).
package unnamed;

public final class ExtendedSerializableAdapter implements ExtendedSerializable {
    public final Serializable2 delegate;

    public ExtendedSerializableAdapter(Serializable2 delegate) {
        this.delegate = delegate;
    }
}
