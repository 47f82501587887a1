// Stands in for Lottie-compose's asset loading (the bytes of folder/name.extension in the app's assets) (an invented name in a decompiled copy).
package unnamed

object AssetResolver {
    fun resolve(
        context: android.content.Context,
        source: AssetSource,
        folderPrefix: String?,
        folderSuffix: String?,
        extension: String,
        fileName: String,
    ): Any = context.assets.open((folderPrefix ?: "") + (folderSuffix ?: "") + fileName + extension).use { it.readBytes() }
}
