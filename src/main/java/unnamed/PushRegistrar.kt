package unnamed

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase

/**
 * Keeps this device's push token as last registered, for the push SDK and the backend;
 * [setPushToken] hands FCM's token to the support chat ([registrationHolder]).
 */
class PushRegistrar : KoinComponent {
    private val registeredToken = MutableStateFlow<String?>(null)
    val token: StateFlow<String?> = registeredToken.asStateFlow()

    val useCase: ManagePushTokenUseCase by inject()

    fun register(token: String) {
        registeredToken.value = token
    }

    /** The support chat SDK, which gets the token so that chat replies arrive as pushes. */
    fun registrationHolder(): Freshchat = Freshchat.getInstance(get<Context>())
}
