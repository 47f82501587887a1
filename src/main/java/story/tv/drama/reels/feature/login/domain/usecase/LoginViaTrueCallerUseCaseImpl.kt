/*
 * Logs in with a Truecaller code through the auth data source. On success it stores the returned
 * tokens before handing the same result back.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody
import unnamed.AuthDataSource

class LoginViaTrueCallerUseCaseImpl(
    private val authDataSource: AuthDataSource,
    private val dataStoreManager: DataStoreManager,
) : LoginViaTrueCallerUseCase {
    /**
     * onSuccess runs the save and then returns the same Result, so on failure nothing is stored
     * and the failure reaches the caller unchanged.
     */
    override suspend fun invoke(requestBody: LoginViaTrueCallerRequestBody) =
        authDataSource.loginViaTrueCaller(requestBody)
            .onSuccess { dataStoreManager.saveSessionTokens(it) }
}
