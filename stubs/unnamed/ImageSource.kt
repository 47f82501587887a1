// Stands in for the metadata of an image drawn by DrawImageBlock (decompiled copy).
package unnamed

interface ImageSource {
    val opacity: Opacity

    fun interface Opacity {
        fun value(): Float
    }
}
