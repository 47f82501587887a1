package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [block]; [id] is the call site's index (1: the push token). */
class SuccessListener(
    private val block: (String?) -> Unit,
    val id: Int,
) : OnSuccessListener<String?> {
    override fun onSuccess(result: String?) {
        block(result)
    }
}
