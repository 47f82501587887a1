package story.tv.drama.reels.feature.login.domain.usecase

import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

interface LoginViaTrueCallerUseCase {
    /** Exchanges the Truecaller code for the app's session; the tokens are stored on success. */
    suspend operator fun invoke(requestBody: LoginViaTrueCallerRequestBody): Result<LoginResponse>
}
