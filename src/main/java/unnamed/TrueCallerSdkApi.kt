package unnamed

/** The Truecaller SDK as the app drives it: one consent request at a time, with PKCE. */
interface TrueCallerSdkApi {
    /** The PKCE verifier of the request in progress; the backend needs it with the code. */
    val codeVerifier: String

    /** This device's id, as the backend ties the Truecaller login to it. */
    val deviceId: String

    /** Opens the consent sheet; each thing the sheet reports goes to [onResult]. */
    suspend fun startVerification(onResult: suspend (AuthResult) -> Unit)

    fun clear()
}
