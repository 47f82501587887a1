// Stands in for an unused marker of a to-string helper (an invented name in a decompiled copy).
package unnamed;

public final class g3d {}
