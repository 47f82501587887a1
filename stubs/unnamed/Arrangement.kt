// Stands in for the store whose event flow EmitSharedFlowAction emits to (decompiled copy; not Compose's Arrangement).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class Arrangement {
    val events = MutableStateFlow<Any?>(null)
}
