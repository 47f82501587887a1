// Stands in for an image type check (an invented name in a decompiled copy).
package unnamed

interface ImageTypeValidator {
    fun isSupportedImageType(mimeType: String?): Boolean
}
