// Stands in for Compose runtime's mutableStateOf under the name a decompiled copy uses.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object bf4 {
    private class StateRef(state: MutableState<Any?>) : qs7, jt6<Any?>, MutableState<Any?> by state

    /** mutableStateOf(value). */
    @JvmStatic
    fun N(value: Any?): qs7 = StateRef(mutableStateOf(value))
}
