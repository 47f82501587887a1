package story.tv.drama.reels.feature.login.domain

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

interface ITrueCallerManager {
    /** Logins completed through Truecaller, after the backend verified the code. */
    val loginResults: Flow<LoginResponse>

    suspend fun startVerification()

    fun clearTrueCaller()
}
