/*
 * Exchanges an OTPless token, plus an optional idToken, for a session through the auth data
 * source, and stores the session's tokens on success.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import unnamed.AuthDataSource

class VerifyOtplessTokenUseCaseImpl(
    private val authDataSource: AuthDataSource,
    private val dataStoreManager: DataStoreManager,
) : VerifyOtplessTokenUseCase {
    /**
     * Both tokens are wrapped in a LoginRequestBody. The save runs only on success, and the Result
     * is returned as it is.
     */
    override suspend fun invoke(token: String, idToken: String?) =
        authDataSource.verifyOtplessToken(LoginRequestBody(token, idToken))
            .onSuccess { dataStoreManager.saveSessionTokens(it) }
}
