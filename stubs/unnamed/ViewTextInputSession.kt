// Stands in for a text input session of a compose view (decompiled copy).
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ViewTextInputSession(val view: View, val inputCommandProcessorChannel: Channel<Any?>, val textInputScope: CoroutineScope)
