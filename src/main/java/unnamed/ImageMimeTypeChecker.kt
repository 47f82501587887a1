/*
 * Accepts a MIME type only on an exact, case-sensitive match with one of four image types; null
 * returns false.
 */
package unnamed

internal class ImageMimeTypeChecker : ImageTypeValidator {
    override fun isSupportedImageType(mimeType: String?): Boolean {
        return mimeType == "image/jpeg" ||
                mimeType == "image/webp" ||
                mimeType == "image/heic" ||
                mimeType == "image/heif"
    }
}
