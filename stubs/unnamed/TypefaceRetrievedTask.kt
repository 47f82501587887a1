// Stands in for the task that hands a retrieved typeface to its callback (androidx.core copy).
package unnamed

import android.graphics.Typeface

class TypefaceRetrievedTask(
    private val dispatcher: FontResultDispatcher,
    private val callback: FontRequestCallback,
    private val typeface: Typeface
) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}
