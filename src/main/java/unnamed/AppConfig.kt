package unnamed

/**
 * The app's OTPless identity. The request interceptor reads the session ids ([tsId], [inId]) and
 * the app's ids from the companion; they are set when the OTPless session starts.
 */
class AppConfig {
    companion object {
        @JvmField
        var tsId: String = ""

        @JvmField
        var inId: String = ""

        @JvmStatic
        var packageName: String = ""

        @JvmStatic
        var appId: String = ""
    }
}
