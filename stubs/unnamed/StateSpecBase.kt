// Stands in for Compose's CompositionLocal (the value-holder update that a providable local overrides) (an invented name in a decompiled copy).
package unnamed

abstract class StateSpecBase(val defaultFactory: () -> Any?, @Suppress("unused") val marker: Any?) {
    abstract fun updatedRecordOf(request: StateRequest, record: StateRecord2?): StateRecord2
}
