// Stands in for Compose's CalculateMatrixToWindow (a view's transform to window coordinates) under an invented name.
package unnamed

interface WindowMatrixCalculator {
    fun calculateMatrixToWindow(view: android.view.View, matrix: FloatArray)
}
