// Stands in for MoEngage's debug-data repository (an invented name in a decompiled copy).
package unnamed;

public interface DebugDataRepository {}
