// Stands in for appcompat's AppCompatTextHelper (compound drawable tints) under an invented name.
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.TextView

class TextViewHelper(private val view: TextView) {
    var compoundDrawableTintList: ColorStateList? = null
    var compoundDrawableTintMode: PorterDuff.Mode? = null

    /** Reads android:drawableTint from the attributes. */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads only the tint list; AppCompatTextHelper also reads the tint mode, so
        // compoundDrawableTintMode stays null here unless set directly.
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.drawableTint), defStyleAttr, 0)
        try {
            a.getColorStateList(0)?.let { compoundDrawableTintList = it }
        } finally {
            a.recycle()
        }
    }

    fun applyCompoundDrawablesTints() {
        compoundDrawableTintList?.let { view.compoundDrawableTintList = it }
        compoundDrawableTintMode?.let { view.compoundDrawableTintMode = it }
    }
}
