// Stands in for Coil's Precision (an invented name in a decompiled copy).
package unnamed;

public enum dc8 { EXACT, INEXACT, AUTOMATIC }
