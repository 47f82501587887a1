// Stands in for a protobuf schema field kind (an invented name in a decompiled copy).
package unnamed;

public enum FieldKind { SCALAR, ENUM, MESSAGE, GROUP }
