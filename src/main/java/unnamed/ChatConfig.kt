package unnamed

import android.content.Context

/** What the support chat opens with. */
class ChatConfig(val context: Context)
