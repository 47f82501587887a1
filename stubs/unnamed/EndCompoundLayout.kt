// Stands in for Material's EndCompoundLayout (the end icon area of a TextInputLayout) under an invented name.
package unnamed

interface EndCompoundLayout {
    fun refreshEndIconDrawableState()
}
