// Stands in for a holder that a provider gives (an invented name in a decompiled copy).
package unnamed;

public interface Holder {}
