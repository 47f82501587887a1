// Stands in for Compose's IntRect in scroll capture (an invented name in a decompiled copy).
package unnamed

data class CaptureRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun toAndroidRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)
}
