/*
 * Session returned by a login; saveSessionTokens stores only the non-null jwtToken, refreshToken
 * and session values.
 */
package story.tv.drama.reels.feature.login.domain.model

data class LoginResponse(
    val userId: Long?,
    val jwtToken: String?,
    val refreshToken: String?,
    val session: Long?,
    val userState: String,
    val isNewUser: Boolean?,
    val appLaunchPaywallExp: Int?,
    val webDeferredShowId: String?,
    val selectedLangId: Long?,
)
