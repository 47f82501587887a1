// Stands in for a library's default provider (an invented name in a decompiled copy).
package unnamed;

public final class DefaultProvider {}
