package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.context.GlobalContext
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody
import story.tv.drama.reels.feature.login.domain.model.TrueCallerResult
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCase

/**
 * Runs a Truecaller sign-in: the sheet's reports become [results], and each consent is exchanged
 * at the backend for a session, which [loginResults] emits. A failed exchange emits nothing.
 */
class TrueCallerResultHolder(
    private val sdk: TrueCallerSdkApi,
    private val loginViaTrueCallerUseCase: LoginViaTrueCallerUseCase,
) : ITrueCallerManager {
    /** As Koin builds it, from the app context: the SDK and the login use case are the app graph's. */
    constructor(@Suppress("UNUSED_PARAMETER") context: Context) :
        this(GlobalContext.get().get<TrueCallerSdkApi>(), GlobalContext.get().get<LoginViaTrueCallerUseCase>())


    override val results = MutableSharedFlow<TrueCallerResult>(extraBufferCapacity = 8)

    override val loginResults: Flow<LoginResponse> = results
        .filterIsInstance<TrueCallerResult.OnSuccess>()
        .mapNotNull { success ->
            loginViaTrueCallerUseCase(
                LoginViaTrueCallerRequestBody(success.authorizationCode, sdk.codeVerifier, sdk.deviceId)
            ).getOrNull()
        }

    override suspend fun startVerification() {
        sdk.startVerification { event -> TrueCallerResultEmitter(event, this).emit() }
    }

    override fun clearTrueCaller() = sdk.clear()
}
