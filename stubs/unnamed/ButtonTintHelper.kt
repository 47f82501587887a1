// Stands in for appcompat's AppCompatCompoundButtonHelper (the button drawable's tint) under an invented name.
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.CompoundButton

class ButtonTintHelper(private val view: CompoundButton) {
    @JvmField var buttonTintList: ColorStateList? = null
    @JvmField var buttonTintMode: PorterDuff.Mode? = null
    @JvmField var hasButtonTint = false
    @JvmField var hasButtonTintMode = false
    @JvmField var skipNextApply = false

    /** Reads android:buttonTint from the attributes. */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // This stub reads only buttonTint. Appcompat's helper also reads the button drawable and
        // buttonTintMode from the attributes.
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.buttonTint), defStyleAttr, 0)
        try {
            a.getColorStateList(0)?.let {
                buttonTintList = it
                hasButtonTint = true
            }
        } finally {
            a.recycle()
        }
        applyButtonTint()
    }

    fun applyButtonTint() {
        val drawable = view.buttonDrawable ?: return
        if (!hasButtonTint && !hasButtonTintMode) return
        val tinted = drawable.mutate()
        if (hasButtonTint) tinted.setTintList(buttonTintList)
        if (hasButtonTintMode) buttonTintMode?.let { tinted.setTintMode(it) }
        if (tinted.isStateful) tinted.state = view.drawableState
        view.buttonDrawable = tinted
    }
}
