/*
 * Recomposes the settings list with the same arguments it had when it was first composed, so that
 * Compose can restart only this group when its inputs change. The instance keeps each argument as
 * a field. invoke passes them on in the same order to SettingsContent, together with the composer
 * it receives.
 */
package unnamed

import story.tv.drama.reels.core.domain.UserState

/** Composes [SettingsScreenKt.SettingsContent] again with the arguments it was first called with. */
class SettingsContentRestart(
    private val modifier: om6,
    private val versionName: String,
    private val onShareClick: () -> Any?,
    private val onVideoSettingsClick: () -> Any?,
    private val onMyListClick: () -> Any?,
    private val onPlaceholderClick: () -> Any?,
    private val onPrivacyPolicyClick: () -> Any?,
    private val onTermsClick: () -> Any?,
    private val onContactUsClick: () -> Any?,
    private val onTransactionHistoryClick: () -> Any?,
    private val onSubscriptionSettingsClick: () -> Any?,
    private val onLogoutClick: () -> Any?,
    private val onDeleteAccountClick: () -> Any?,
    private val showLogout: Boolean,
    private val showDeleteAccount: Boolean,
    private val onAboutClick: () -> Any?,
    private val showVideoSettings: Boolean,
    private val showMyList: Boolean,
    private val userState: UserState?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The changed flags are sent with their lowest bit set, which makes Compose run
        // SettingsContent again instead of skipping it. The other bits keep the flags the caller
        // gave.
        SettingsScreenKt.SettingsContent(
            modifier, versionName, onShareClick, onVideoSettingsClick, onMyListClick, onPlaceholderClick,
            onPrivacyPolicyClick, onTermsClick, onContactUsClick, onTransactionHistoryClick,
            onSubscriptionSettingsClick, onLogoutClick, onDeleteAccountClick, showLogout, showDeleteAccount,
            onAboutClick, showVideoSettings, showMyList, userState, composer as wi1,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
        )
    }
}
