// Stands in for the owner whose holder's updates collectOnContext collects (decompiled copy).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface FlowBridge {
    val holder: Holder

    fun onUpdate(value: Any)

    class Holder {
        val updates = MutableStateFlow<Any?>(null)
    }
}
