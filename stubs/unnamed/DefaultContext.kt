// Stands in for the default context of a StateSourceImpl (decompiled copy).
package unnamed

object DefaultContext
