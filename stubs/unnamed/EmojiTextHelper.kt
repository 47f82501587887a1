// Stands in for emoji2's EmojiTextViewHelper (emoji input filters of a text view) under an invented name.
package unnamed

import android.text.InputFilter
import android.util.AttributeSet
import android.widget.TextView

class EmojiTextHelper(private val view: TextView) {
    @JvmField
    val textViewHelper = Helper()

    private var enabled = true

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        view.filters = textViewHelper.impl.getFilters(view.filters)
    }

    fun setAllCaps(allCaps: Boolean) {
        view.isAllCaps = allCaps
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    class Helper {
        @JvmField
        val impl = Impl()
    }

    /** Without the emoji2 library loaded, the filters are kept as given. */
    class Impl {
        fun getFilters(filters: Array<InputFilter>): Array<InputFilter> = filters
    }
}
