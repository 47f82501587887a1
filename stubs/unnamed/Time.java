// Stands in for Media3's time context argument (an invented name in a decompiled copy).
package unnamed;

public interface Time {}
