// Stands in for the SDK response logger of the response copies (decompiled copy).
package unnamed

object ResponseLogger {
    fun log(message: String) = android.util.Log.d("ResponseLogger", message)
}
