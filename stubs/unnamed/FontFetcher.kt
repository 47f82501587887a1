// Stands in for androidx.core's FontRequestWorker result (a typeface or a failure code) under an invented name.
package unnamed

import android.graphics.Typeface

class FontFetcher {
    class TypefaceResult(@JvmField val typeface: Typeface?, @JvmField val resultCode: Int)
}
