package story.tv.drama.reels.feature.login.domain.model

sealed interface TrueCallerResult {
    /** The Truecaller consent sheet is on screen. */
    data object OnTrueCallerVisible : TrueCallerResult

    data class OnSuccess(val authorizationCode: String, val state: String?) : TrueCallerResult

    data class OnFailure(val exception: Exception) : TrueCallerResult
}
