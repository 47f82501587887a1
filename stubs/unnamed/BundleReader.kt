// Stands in for AndroidX SavedState's SavedStateReader (an invented name in a decompiled copy).
package unnamed

object BundleReader {
    fun requireBundle(key: String, bundle: android.os.Bundle): android.os.Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No saved state was found associated with the key '$key'.")
}
