// Stands in for protobuf's ExtensionSchema (an invented name in a decompiled copy).
package unnamed;

public abstract class ComponentTask {}
