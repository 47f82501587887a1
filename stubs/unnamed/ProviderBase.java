// Stands in for a provider (an invented name in a decompiled copy).
package unnamed;

public interface ProviderBase {}
