// Stands in for androidx.core's FontsContractCompat.FontRequestCallback under an invented name.
package unnamed

import android.graphics.Typeface

interface FontRequestCallback {
    fun onTypefaceRetrieved(typeface: Typeface)

    fun onTypefaceRequestFailed(reason: Int)
}
