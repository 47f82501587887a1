package unnamed

/** What the Truecaller sign-in sheet reports to the app. */
sealed interface AuthResult {
    data object OnTrueCallerVisible : AuthResult

    /** The user consented; [data] carries the OAuth code the backend exchanges for a session. */
    data class OnTrueCallerSuccess(val data: TrueCallerAuthData, val state: String?) : AuthResult

    typealias OnFailure = unnamed.OnFailure

    data object OnTrueCallerTimeout : AuthResult

    data object OnTrueCallerCancelled : AuthResult
}

data class TrueCallerAuthData(val authorizationCode: String)
