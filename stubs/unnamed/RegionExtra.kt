// Stands in for the extra data of a RegionKey (decompiled copy).
package unnamed

interface RegionExtra
