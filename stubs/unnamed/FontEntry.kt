// Stands in for androidx.core's FontsContractCompat.FontInfo (one font of a request's result) under an invented name.
package unnamed

import android.net.Uri

class FontEntry(val uri: Uri, val ttcIndex: Int, val weight: Int, val italic: Boolean, val resultCode: Int)
