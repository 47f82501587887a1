// Stands in for the metadata of an image drawn by DrawImageBlock (decompiled copy).
package unnamed

interface ImageSource {
    val opacity: Opacity

    /** The pixels drawn. */
    fun toBitmap(): android.graphics.Bitmap

    fun interface Opacity {
        fun value(): Float
    }
}
