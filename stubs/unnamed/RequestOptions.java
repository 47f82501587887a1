// Stands in for a page request's options (an invented name in a decompiled copy).
package unnamed;

public interface RequestOptions {}
