package story.tv.drama.reels.feature.login.domain

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.TrueCallerResult

interface ITrueCallerManager {
    /** What the Truecaller sheet reports: shown, consent (with its code) or failure. */
    val results: Flow<TrueCallerResult>

    /** Logins completed through Truecaller, after the backend verified the code. */
    val loginResults: Flow<LoginResponse>

    suspend fun startVerification()

    fun clearTrueCaller()
}
