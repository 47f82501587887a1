// Stands in for appcompat's AppCompatBackgroundHelper (the background's tint) under an invented name.
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View

class BackgroundTintHelper(private val view: View) {
    var tintList: ColorStateList? = null
        set(value) {
            field = value
            applyTint()
        }
    var tintMode: PorterDuff.Mode? = null
        set(value) {
            field = value
            applyTint()
        }

    /** Reads android:backgroundTint from the attributes. */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.backgroundTint), defStyleAttr, 0)
        try {
            a.getColorStateList(0)?.let { tintList = it }
        } finally {
            a.recycle()
        }
    }

    fun applyTint() {
        tintList?.let { view.backgroundTintList = it }
        tintMode?.let { view.backgroundTintMode = it }
    }

    fun onBackgroundDrawableSet() = applyTint()

    /**
     * In this stub resId is ignored. Appcompat's helper first looks up that resource's default
     * tint, then applies.
     */
    fun onBackgroundResourceSet(resId: Int) = applyTint()
}
