// Stands in for the cached value held by a CacheHolder entry (an invented name of a decompiled copy).
package unnamed

interface CachedResource
