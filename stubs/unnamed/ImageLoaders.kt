// Stands in for Coil 3's SingletonImageLoader (coil artifact, not served here): one shared ImageLoader for the app.
package unnamed

import android.content.Context
import coil3.ImageLoader

object ImageLoaders {
    @Volatile
    private var loader: ImageLoader? = null

    fun get(context: Context): ImageLoader =
        loader ?: synchronized(this) {
            loader ?: ImageLoader.Builder(context.applicationContext).build().also { loader = it }
        }
}
