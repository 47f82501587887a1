/*
 * Updates the fields of a debugger activity from one kind of value, chosen once by the type given
 * at construction. Type 0 takes a debugger state and toggles which of the progress, error and info
 * sections, and which of the start, stop and extend controls, are visible. Type 1 writes a device
 * id and type 2 writes a unique id. Any other type takes a log configuration and fills in the log
 * level and a start and end time. The instance is called as a one-argument function, so each
 * caller must pass a value whose type matches the chosen branch.
 */
package unnamed

import android.view.View
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import com.moengage.sdk.debugger.MoEDebuggerActivity
import story.tv.drama.reels.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DebuggerViewUpdater(debuggerActivity: MoEDebuggerActivity, private val type: Int) :
    (Any?) -> Unit {
    private val debuggerActivity: MoEDebuggerActivity = debuggerActivity
    override fun invoke(p1: Any?) {
        val debuggerActivity = debuggerActivity
        when (type) {
            0 -> {
                // The cast throws if the value is not a DebuggerState, and that includes null.
                val state = p1 as DebuggerState
                MoEDebuggerActivity.Companion
                when (state) {
                    DebuggerState.LOADING -> {
                        debuggerActivity.progressBarView.visibility = View.VISIBLE
                        debuggerActivity.errorMessageView.visibility = View.GONE
                        debuggerActivity.infoSectionView.visibility = View.GONE
                    }
                    DebuggerState.ERROR -> {
                        debuggerActivity.progressBarView.visibility = View.GONE
                        debuggerActivity.errorMessageView.visibility = View.VISIBLE
                        debuggerActivity.infoSectionView.visibility = View.GONE
                    }
                    else -> {
                        debuggerActivity.progressBarView.visibility = View.GONE
                        debuggerActivity.errorMessageView.visibility = View.GONE
                        debuggerActivity.infoSectionView.visibility = View.VISIBLE
                        val enabled = DebuggerState.ENABLED
                        // This branch runs for every state other than LOADING and ERROR. ENABLED
                        // shows the stop and extend controls, and any other state shows only the
                        // start control.
                        when (state) {
                            enabled -> {
                                debuggerActivity.startDebuggerView.visibility = View.GONE
                                debuggerActivity.stopDebuggerView.visibility = View.VISIBLE
                                debuggerActivity.extendDebuggerTimeView.visibility = View.VISIBLE
                            }
                            else -> {
                                debuggerActivity.startDebuggerView.visibility = View.VISIBLE
                                debuggerActivity.stopDebuggerView.visibility = View.GONE
                                debuggerActivity.extendDebuggerTimeView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            1 -> {
                // Null is allowed and goes to the view as is, unlike the unique id branch, which
                // substitutes a not-available text.
                val deviceId = p1 as String?
                debuggerActivity.deviceIdView.text = deviceId
            }
            2 -> {
                val uniqueId = p1 as String?
                debuggerActivity.uniqueIdView.text =
                    uniqueId ?: debuggerActivity.resources.getString(R.string.moe_debugger_na_text)
            }
            else -> {
                val config = p1 as DebuggerLogConfig
                MoEDebuggerActivity.Companion
                // When this check fails, the level shown comes from the activity's own field and
                // both times show the not-available text.
                if (config.i()) {
                    debuggerActivity.logLevelView.text = LogLevelNames.levelNames[config.h()]
                    val startTimeView = debuggerActivity.startTimeView
                    // two hours before config.g()
                    val startTime = config.g() - 7200000L
                    val locale = Locale.ENGLISH
                    // Both times use a fixed English locale and the same day-first pattern. The
                    // end time is the config value itself, so a value of 10:00 shows as 08:00 to
                    // 10:00.
                    val startFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", locale)
                    val startCalendar = Calendar.getInstance()
                    startCalendar.timeInMillis = startTime
                    startTimeView.text = startFormat.format(startCalendar.time)
                    val endTimeView = debuggerActivity.endTimeView
                    val endTime = config.g()
                    val endFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", locale)
                    val endCalendar = Calendar.getInstance()
                    endCalendar.timeInMillis = endTime
                    endTimeView.text = endFormat.format(endCalendar.time)
                } else {
                    debuggerActivity.logLevelView.text = LogLevelNames.levelNames[debuggerActivity.l2]
                    debuggerActivity.startTimeView.text =
                        debuggerActivity.resources.getString(R.string.moe_debugger_na_text)
                    debuggerActivity.endTimeView.text =
                        debuggerActivity.resources.getString(R.string.moe_debugger_na_text)
                }
            }
        }
    }
}
