// Stands in for Compose's DynamicValueHolder (an invented name in a decompiled copy).
package unnamed

class MutableStateRecord(val state: androidx.compose.runtime.MutableState<Any?>) : StateRecord2
