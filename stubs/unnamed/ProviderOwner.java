// Stands in for a provider's owner (an invented name in a decompiled copy).
package unnamed;

public interface ProviderOwner {}
