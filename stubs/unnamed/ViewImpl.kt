// Stands in for AndroidX transition's ViewUtilsApi (the view operations before API 29).
package unnamed

import android.view.View

open class ViewImpl {
    open fun getTransitionAlpha(view: View): Float = view.alpha

    open fun setTransitionAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    open fun setLeftTopRightBottom(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.left = left
        view.top = top
        view.right = right
        view.bottom = bottom
    }

    /**
     * Plain setter here, unlike AndroidX, which writes the flag bits reflectively.
     */
    open fun setTransitionVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }
}
