package unnamed

import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.inAppUpdate.data.model.AppUpdateResponseDto
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

/** Sign-in and the signed-in user's settings at the backend. Every failure comes back as a failed Result. */
interface AuthDataSource {
    val authService: AuthService

    suspend fun verifyOtplessToken(body: LoginRequestBody): Result<LoginResponse>

    suspend fun loginViaTrueCaller(body: LoginViaTrueCallerRequestBody): Result<LoginResponse>

    suspend fun getUserExperiments(): Result<List<UserExperimentDto>>

    suspend fun postVideoCodecs(codecs: String): Result<Unit>

    suspend fun postAnalyticIds(ids: Map<String, String>): Result<Unit>

    /** The update offered for this build; success with null when there is none. */
    suspend fun checkForUpdate(): Result<AppUpdateResponseDto?>
}

// The first commit's helper classes name the auth data source under these names as well.
typealias UpdateRepository = AuthDataSource
typealias ExperimentsRepository = AuthDataSource
