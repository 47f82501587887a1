package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.freshchat.consumer.sdk.Freshchat
import composeapp.generated.resources.Res
import composeapp.generated.resources.support_email
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase

/**
 * Contact Us: the support mail when the experiment `support_redirect_mail_android` is on, else the
 * Freshchat conversation under the user's id, phone and restore id; a restore id the chat issues
 * is stored at the backend, so the conversation comes back on another install.
 */
class SupportChat(
    private val experiments: ExperimentsManager,
    private val freshDesk: FreshDeskDetailsUseCase,
    private val userData: FreshDeskUserDataUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Opens it from a click: the backend calls run in the chat's own scope. */
    fun launchIn(context: Context) {
        scope.launch { open(context) }
    }

    suspend fun open(context: Context) {
        if (experiments.repository.getExperimentVariant("support_redirect_mail_android") == 1) {
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(Res.string.support_email)))
            context.startActivity(mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val details = freshDesk.getDetails().first().getOrNull()
        val chat = Freshchat.getInstance(context)
        details?.let { chat.setUser(chat.user.setPhone(it.countryCode, it.mobileNumber)) }
        userData()?.let { chat.identifyUser(it, details?.restoreId) }
        Freshchat.showConversations(context)
        val issued = chat.user.restoreId
        if (issued != null && issued != details?.restoreId) freshDesk.updateRestoreId(issued).first()
    }
}
