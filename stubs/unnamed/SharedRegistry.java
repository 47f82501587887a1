// Stands in for protobuf's shared extension registry (an invented name in a decompiled copy).
package unnamed;

public final class SharedRegistry {}
