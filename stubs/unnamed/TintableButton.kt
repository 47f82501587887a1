// Stands in for androidx.core's TintableCompoundButton (a button whose drawable can be tinted) under an invented name.
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff

interface TintableButton {
    fun getSupportButtonTintList(): ColorStateList?
    fun setSupportButtonTintList(tintList: ColorStateList?)
    fun setSupportButtonTintMode(mode: PorterDuff.Mode?)
}
