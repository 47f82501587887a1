// Stands in for a config base value (an invented name in a decompiled copy).
package unnamed;

public interface cae {}
