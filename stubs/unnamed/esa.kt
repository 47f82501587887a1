// Stands in for Compose's waitForUpOrCancellation under an obfuscated name.
package unnamed

import kotlin.coroutines.Continuation

object esa {
    @JvmStatic
    fun h(scope: xa0, pass: a98, continuation: Continuation<*>): Any? = scope.upOrCancel(pass)
}
