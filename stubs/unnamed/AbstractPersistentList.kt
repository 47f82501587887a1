// Stands in for kotlinx.collections.immutable's AbstractPersistentList (an invented name in a decompiled copy).
package unnamed

abstract class AbstractPersistentList : AbstractList<Any?>()
