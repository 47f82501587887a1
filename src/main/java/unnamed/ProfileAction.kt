package unnamed

/** What the user does on the profile screen. */
sealed interface ProfileAction {
    data object Refresh : ProfileAction
    data class BackPress(val source: String) : ProfileAction
    data object Logout : ProfileAction
    data object DeleteAccount : ProfileAction
    data object ResumeSubscription : ProfileAction
}

sealed interface ProfileSideEffect {
    data object NavigateBack : ProfileSideEffect
    data object LoggedOut : ProfileSideEffect
    /** Opens the mail app on a prepared mailto: link. */
    data class OpenEmail(val mailto: String) : ProfileSideEffect
}

/** Something that happened elsewhere that the profile must reflect. */
interface ProfileEvent
