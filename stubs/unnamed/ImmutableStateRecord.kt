// Stands in for Compose's StaticValueHolder (an invented name in a decompiled copy).
package unnamed

class ImmutableStateRecord(val value: Any?) : StateRecord2
