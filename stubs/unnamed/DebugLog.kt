// Stands in for the SDK debug logger of the response copies (decompiled copy).
package unnamed

object DebugLog {
    fun log(message: String) = android.util.Log.d("DebugLog", message)
}
