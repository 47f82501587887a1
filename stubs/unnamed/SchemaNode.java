// Stands in for a protobuf schema node and its kinds (an invented name in a decompiled copy).
package unnamed;

public final class SchemaNode {
    private SchemaNode() {}

    public enum Kind { SCALAR, VECTOR, MAP }
}
