// Stands in for a semantics node id provider (an invented name in a decompiled copy).
package unnamed

interface NodeIdProvider
