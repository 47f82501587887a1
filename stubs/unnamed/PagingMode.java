// Stands in for a paging load type (an invented name in a decompiled copy).
package unnamed;

public enum PagingMode { REFRESH, PREPEND, APPEND }
