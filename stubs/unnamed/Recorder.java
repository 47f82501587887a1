// Stands in for a shared recorder (an invented name in a decompiled copy).
package unnamed;

public final class Recorder {}
