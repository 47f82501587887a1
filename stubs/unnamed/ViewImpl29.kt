// Stands in for AndroidX transition's ViewUtilsApi29 (the view operations of API 29).
package unnamed

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
class ViewImpl29 : ViewImpl() {
    override fun getTransitionAlpha(view: View): Float = view.transitionAlpha

    override fun setTransitionAlpha(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }

    override fun setLeftTopRightBottom(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        view.setLeftTopRightBottom(left, top, right, bottom)

    override fun setTransitionVisibility(view: View, visibility: Int) = view.setTransitionVisibility(visibility)
}
