// Stands in for Kotlin's lambda marker interface (an invented name in a decompiled copy).
package unnamed;

public interface LambdaMarker {}
