// Stands in for a shared platform config (an invented name in a decompiled copy).
package unnamed;

public final class PlatformConfig {}
