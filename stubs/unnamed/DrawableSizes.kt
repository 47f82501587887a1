// Stands in for Coil's Drawable width and height helpers under an invented name.
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableSizes {
    @JvmStatic
    fun width(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

    @JvmStatic
    fun height(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
}
