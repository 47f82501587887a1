// Stands in for a composable lambda with one parameter ((T, Composer, Int) -> Any?) under an invented name.
package unnamed

import androidx.compose.runtime.currentComposer

interface ComposeShape : Function3<Any?, Any?, Any?, Any?> {
    /** The lambda called from Kotlin with its parameter only: it composes in the current composer. */
    operator fun invoke(p1: Any?): Any? = invoke(p1, currentComposer, 0)
}
