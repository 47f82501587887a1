package unnamed

import com.google.android.gms.tasks.OnFailureListener
import story.tv.drama.reels.core.presentation.AppViewModel

/** Reports a failed push-token task to [viewModel]; [id] is the call site's index (0). */
class FailureListener(
    private val viewModel: AppViewModel,
    val id: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        viewModel.onTokenFailed(e)
    }
}
