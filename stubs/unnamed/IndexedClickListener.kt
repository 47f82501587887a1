// Stands in for Material's end icon click listener (by kind; 4 toggles the password) under an invented name.
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View

class IndexedClickListener(private val delegate: EndIconDelegate, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val toggle = delegate as? PasswordToggleDelegate ?: return
        val editText = toggle.editText ?: return
        val selection = editText.selectionEnd
        editText.transformationMethod = if (toggle.isPasswordVisible()) PasswordTransformationMethod.getInstance() else null
        if (selection >= 0) editText.setSelection(selection)
        toggle.refreshIconState()
    }
}
