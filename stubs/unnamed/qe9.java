// Stands in for Coil's Scale (an invented name in a decompiled copy).
package unnamed;

public enum qe9 { FILL, FIT }
