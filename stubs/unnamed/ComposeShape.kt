// Stands in for a composable lambda with one parameter ((T, Composer, Int) -> Any?) under an invented name.
package unnamed

interface ComposeShape : Function3<Any?, Any?, Any?, Any?>
