// Stands in for Material's EndIconDelegate (what an end icon shows and does) under an invented name.
package unnamed

import android.view.View
import android.widget.EditText

abstract class EndIconDelegate(@JvmField val endLayout: EndCompoundLayout) {
    abstract fun setUp()
    abstract fun getIconContentDescription(): Int
    abstract fun getIconResId(): Int
    abstract fun getOnIconClickListener(): View.OnClickListener?
    abstract fun isEndIconVisible(): Boolean
    abstract fun isPasswordVisible(): Boolean
    abstract fun setEditText(editText: EditText?)
    abstract fun hidePasswordIfNeeded()
    abstract fun hidePassword()

    fun refreshIconState() = endLayout.refreshEndIconDrawableState()
}
