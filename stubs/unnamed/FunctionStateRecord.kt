// Stands in for Compose's ComputedValueHolder (an invented name in a decompiled copy).
package unnamed

class FunctionStateRecord(val compute: Any) : StateRecord2
