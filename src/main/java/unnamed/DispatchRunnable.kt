/*
 * Packs many unrelated small tasks into one Runnable class. run() picks a branch by the integer
 * tag, casts target and argument to the types that branch expects, and performs one action on
 * them. Callers must pair each tag with matching object types, because a mismatched cast throws
 * ClassCastException from run() on whatever thread executes it. Most branches only forward both
 * values to a static helper on another class. A few hold their own logic: completing futures,
 * updating media playback state, merging metadata and refreshing progress notifications. The class
 * keeps no state beyond its three constructor values.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.util.Log
import android.webkit.PermissionRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import `in`.juspay.hypersdk.analytics.LogManager
import `in`.juspay.hypersdk.analytics.LogPusher
import `in`.juspay.hypersdk.analytics.LogPusherExp
import `in`.juspay.hypersdk.core.DuiInterface
import `in`.juspay.hypersdk.core.JBridge
import `in`.juspay.hypersdk.core.JsInterface
import `in`.juspay.hypersdk.core.JuspayServices
import `in`.juspay.hypersdk.safe.JuspayWebView
import `in`.juspay.hypersdk.services.HyperPaymentsServices
import java.io.IOException
import java.util.Queue
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext
import org.json.JSONObject

/**
 * A [Runnable] that runs one of several actions, selected by [tag],
 * on [target] with [argument].
 */
public class DispatchRunnable(val tag: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        // Any tag outside 0 to 28, negative ones included, falls to the else branch at the end,
        // which treats target as LogPusherExp.
        when (tag) {

            0 -> {
                // Runs the callable on the current thread and hands its value, or any Exception it
                // throws, to the future taken from the worker's outer instance; Errors are not
                // caught and escape run().
                val callable = target as Callable<*>
                val future = (argument as CallableTask.Worker).`this$0`
                try {
                    val result = callable.call()
                    future.set(result)
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            1 -> {
                // Fills sharedPreferences lazily, only when it is still null and a non-null
                // context was passed, so a second run or a null argument leaves the field as it
                // is.
                target as PerfPreferences
                argument as Context?
                if (target.sharedPreferences == null && argument != null) {
                    target.sharedPreferences = argument.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            2 -> {
                target as androidx.media3.exoplayer.offline.b
                argument as androidx.media3.exoplayer.source.preload.b.a
                argument.d(target)
            }

            3 -> {
                target as androidx.media3.exoplayer.offline.b
                argument as IOException
                val callback = target.k
                val helper = callback.e
                // Both checks come before any change: the code has to run on the looper of
                // callback.this$0.f, and target must be the very helper the callback holds,
                // compared by identity.
                Checks.checkState(Looper.myLooper() == callback.`this$0`.f.looper)
                Checks.checkState(target === helper)
                // The callback's flag is cleared and b() is called on the helper before the
                // IOException is passed on, wrapped in a new PreloadCallbackRunnable built with
                // variant 1.
                callback.f = false
                helper.b()
                callback.c(PreloadCallbackRunnable(callback, argument, 1))
            }

            4 -> {
                target as DuiInterface
                argument as Activity
                DuiInterface.f(target, argument)
            }

            5 -> {
                target as DuiInterface
                argument as String
                DuiInterface.m(target, argument)
            }

            6 -> {
                // The entry's key, not its value, receives the snapshot; a key of another type
                // makes the cast throw.
                target as Map.Entry<*, *>
                argument as ValueSnapshot
                (target.key as EntryListener).onValue(argument)
            }

            7 -> {
                target as androidx.media3.exoplayer.a
                argument as androidx.media3.exoplayer.b.d
                // Subtracts argument.c from target.M and writes the result back; the rest of the
                // branch runs only when it reaches exactly 0. With M at 3 and c at 2, M becomes 1
                // and only N and O may change; a later call with c at 1 brings it to 0 and
                // proceeds.
                val currentWaitingSourceCallbacks = target.M - argument.c
                target.M = currentWaitingSourceCallbacks
                // When argument.d is set, target.N takes argument.e and target.O is raised; O
                // later decides whether a position discontinuity can be reported.
                if (argument.d) {
                    target.N = argument.e
                    target.O = true
                }

                if (currentWaitingSourceCallbacks == 0) {
                    val timeline = argument.b.timeline
                    // If p() is false on the old timeline but true on the new one, v0 and w0 are
                    // reset to -1 and 0.
                    if (!target.u0.timeline.p() && timeline.p()) {
                        target.v0 = -1
                        target.w0 = 0L
                    }
                    // When p() is false, the new timeline must be a MultiTimeline with one entry
                    // per element of target.q; each element's b takes the timeline at the same
                    // index, and a size mismatch fails the check before any assignment.
                    if (!timeline.p()) {
                        val newTimelines = (timeline as MultiTimeline).timelines.toList()
                        Checks.checkState(newTimelines.size == target.q.size)
                        for (i in newTimelines.indices) {
                            (target.q[i] as androidx.media3.exoplayer.a.d).b = newTimelines[i]
                        }
                    }

                    // Defaults kept when O is not set or no discontinuity is found: none reported,
                    // window start -9223372036854775807, old window index -1.
                    var positionDiscontinuity = true
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    var oldWindowIndex = -1
                    if (target.O) {
                        val timelinesEmpty =
                            argument.b.timeline.p() && target.u0.timeline.p()
                        val samePeriod =
                            argument.b.periodId == target.u0.periodId
                        val samePosition =
                            argument.b.startPositionUs == target.u0.positionUs
                        // A discontinuity is reported only if O was set and neither both timelines
                        // answer true to p() nor period id and start position both match the old
                        // state. A same period with start 5000 against stored position 0 still
                        // counts.
                        if (timelinesEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            oldWindowIndex = target.C()
                            // For a non-ad period on a timeline where p() is false, the start is
                            // the state's start position plus field e of target.p after timeline.g
                            // fills p for that period uid. A start of 2000000 and e of 500000 give
                            // 2500000; otherwise the raw start position is used.
                            discontinuityWindowStartPositionUs = if (!timeline.p() && !argument.b.periodId.isAd()) {
                                val playbackState = argument.b
                                val periodKey = playbackState.periodId
                                val startPositionUs = playbackState.startPositionUs
                                val periodUid: Any = periodKey.periodUid
                                val p = target.p
                                timeline.g(periodUid, p)
                                startPositionUs + p.e
                            } else {
                                argument.b.startPositionUs
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }

                    // O is cleared before the call, so the next round starts without it; v0 gets
                    // the new state, the constant 1 and the computed discontinuity values.
                    target.O = false
                    target.v0(
                        argument.b,
                        1,
                        positionDiscontinuity,
                        target.N,
                        discontinuityWindowStartPositionUs,
                        oldWindowIndex,
                        false
                    )
                }
            }

            8 -> {
                target as IntentHandler
                argument as Intent
                target.handle(argument)
            }

            9 -> {
                target as MetaAttributeStore
                argument as Map<String?, String?>
                val sdkInstance = target.sdkInstance
                val storedMetaData = target.metaAttributes
                // The whole incoming map is logged first.
                Logging.log(
                    sdkInstance.logger(),
                    0, null, null,
                    { "updateMetaAttributes : $argument" }, 7
                )

                try {
                    // Only keys whose stored value differs are written, and only then is isDirty
                    // set, so an equal map leaves it untouched. With stored {a=1} and input {a=1,
                    // b=2}, just b is written. A failure mid-loop is logged, and keys already
                    // written stay written.
                    for ((key, value) in argument.entries) {
                        if (storedMetaData[key] != value) {
                            Logging.log(
                                sdkInstance.logger(),
                                4, null, null,
                                { "updateMetaAttributes: updating $key $value" }, 6
                            )

                            storedMetaData[key] = value
                            target.isDirty = true
                        }
                    }
                } catch (e: Throwable) {
                    Logging.log(
                        sdkInstance.logger(),
                        1, e, null,
                        { "updateMetaAttributes: failed." }, 4
                    )
                }
            }

            10 -> {
                target as String
                argument as PolicyViolation
                // The violation is logged with target as its label and then rethrown, so this
                // branch always ends run() with an exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, argument)
                throw argument
            }

            11 -> {
                target as CancellableContinuation<Unit>
                argument as HandlerContext
                HandlerContext.z(target, argument)
            }

            12 -> {
                target as PlaylistRefreshTask
                argument as PlaylistEntry
                // Looks up the entry for the playlist's uri in the tracker's map d and calls
                // d(true) on it; an absent uri makes the cast of null to a non-null type throw.
                val listener = target.listener
                val uri = argument.uri
                (((listener as PlaylistTrackerHolder.ListenerImpl).`this$0`.tracker as androidx.media3.exoplayer.hls.playlist.a)
                    .d[uri] as androidx.media3.exoplayer.hls.playlist.a.b).d(true)
            }

            13 -> {
                target as HyperPaymentsServices
                argument as Throwable
                HyperPaymentsServices.n(target, argument)
            }

            14 -> {
                target as HyperPaymentsServices
                argument as androidx.fragment.app.n
                HyperPaymentsServices.a(target, argument)
            }

            15 -> {
                target as HyperPaymentsServices
                argument as JSONObject
                HyperPaymentsServices.j(target, argument)
            }

            16 -> {
                // Same completion pattern as tag 0: compute() runs on this thread, its value goes
                // to setResult and any Exception to setException.
                target as Computation
                argument as CompletionSink
                try {
                    argument.setResult(target.compute())
                } catch (e: Exception) {
                    argument.setException(e)
                }
            }

            17 -> {
                target as SdkContext
                argument as PushActionEvent
                // Only the progress-update and timer-expiry actions do anything beyond this log
                // line.
                Logging.log(target.logger(), 0, null, null, {
                    "${argument.action} : onReceive: $argument"
                }, 7)
                val action = argument.action
                val payload = argument.payload
                val context = argument.context
                if (action == "action_progress_update") {
                    Logging.log(target.logger(), 0, null, null, {
                        "handleProgressUpdateAction: $argument"
                    }, 7)
                    Logging.log(target.logger(), 0, null, null, {
                        "${argument.action} : handleProgressUpdateAction: $payload"
                    }, 7)

                    // Without a campaign id there is nothing to look up and the branch ends; every
                    // later step needs a stored campaign model.
                    val campaignId = payload.getString("gcm_campaign_id")
                    // retrieve persisted notification payload
                    val persistedData = if (campaignId == null) {
                        null
                    } else {
                        com.moengage.pushbase.internal.a.a_2.a()
                        TemplateRepositoryProvider.getRepository(target, context)
                            .localRepository
                            .getCampaignModel(campaignId)
                    }

                    if (persistedData != null) {
                        val updatedProgress = com.moengage.pushbase.internal.b.j(persistedData)

                        Logging.log(target.logger(), 0, null, null, {
                            "${argument.action} : handleProgressUpdateAction: Updated Progress: $updatedProgress"
                        }, 7)

                        // A blank progress value skips everything below; otherwise it is matched
                        // against the tag of each active notification from the platform's
                        // notification service.
                        if (updatedProgress.isNotBlank()) {
                            val notificationManager =
                                context.getSystemService("notification") as NotificationManager

                            val isNotificationPosted =
                                notificationManager
                                    .activeNotifications
                                    .find { it.tag == updatedProgress } != null

                            // If a notification with that tag is still showing, the stored payload
                            // is flagged for re-notification, posted again, and run() returns.
                            if (isNotificationPosted) {
                                // flag the payload as a re-notification
                                persistedData.putBoolean("moe_re_notify", true)
                                // build and re-post notification
                                com.moengage.pushbase.internal.a.a_2.a().c(context, persistedData)
                                return
                            }
                            // With no matching notification, further progress updates for this
                            // payload are cancelled.
                            Logging.log(target.logger(), 0, null, null, {
                                "${argument.action} : handleProgressUpdateAction: Notification has been dismissed $updatedProgress"
                            }, 7)
                            ProgressUpdateScheduler.cancelUpdates(target, context, payload)
                            return
                        }
                    }
                } else if (action == "action_timer_on_expiry") {
                    Logging.log(target.logger(), 0, null, null, {
                        "${argument.action} : onTimerExpire: $argument"
                    }, 7)
                    // Returns early if displayName, the campaign id or the stored campaign model
                    // is missing.
                    val templateName = payload.getString("displayName") ?: return
                    val campaignId =
                        payload
                            .getString("gcm_campaign_id")

                    val persistedData =
                        campaignId
                            ?.let {
                                com.moengage.pushbase.internal.a.a_2.a()
                                TemplateRepositoryProvider.getRepository(target, context)
                                    .localRepository
                                    .getCampaignModel(it)
                            } ?: return

                    // Pending progress updates are cancelled before the progress check, so they
                    // stop even when progress turns out blank.
                    ProgressUpdateScheduler.cancelUpdates(target, context, payload)
                    val progress = com.moengage.pushbase.internal.b.j(persistedData)

                    Logging.log(target.logger(), 0, null, null, {
                        "${argument.action} : onTimerExpire: template: $templateName progress: $progress"
                    }, 7)
                    // With non-blank progress, the template meta in the payload is replaced by one
                    // carrying the template name and -1, -1, and the notification is rebuilt
                    // through b.f with false; on API level 24 alone, b.p is first called with the
                    // progress.
                    if (progress.isNotBlank()) {
                        Logging.log(target.logger(), 0, null, null, {
                            "onTimerExpire: Timer Expired cancelling notification"
                        }, 7)
                        // Cancel the updated notification
                        if (Build.VERSION.SDK_INT == 24) {
                            com.moengage.pushbase.internal.b.p(context, 17987, progress)
                        }
                        // Update push payload with updated template meta
                        persistedData.putString(
                            "moe_template_meta",
                            TemplateJson.encode(TemplateTrackingMeta(templateName, -1, -1))
                        )

                        val pushHelper = com.moengage.pushbase.internal.a.a_2.a()
                        Logging.log(target.logger(), 0, null, null, {
                            "onTimerExpire: notifying with $pushHelper"
                        }, 7)

                        // notify with updated notification
                        com.moengage.pushbase.internal.b.f(context, target, persistedData, false)
                    }
                }
            }

            18 -> {
                target as PermissionRequest
                argument as Array<String>
                JBridge.u(target, argument)
            }

            19 -> {
                target as JobInfoSchedulerService
                argument as JobParameters
                // Marks the job finished with wantsReschedule false, so the scheduler does not
                // retry it.
                target.jobFinished(argument, false)
            }

            20 -> {
                target as JsInterface
                argument as String
                JsInterface.a(target, argument)
            }

            21 -> {
                target as JuspayServices
                argument as androidx.fragment.app.n
                JuspayServices.d(target, argument)
            }

            22 -> {
                target as JuspayServices
                argument as String
                JuspayServices.b(target, argument)
            }

            23 -> {
                target as JuspayServices
                argument as Runnable
                JuspayServices.j(target, argument)
            }

            24 -> {
                target as JuspayWebView
                argument as String
                JuspayWebView.a(argument, target)
            }

            25 -> {
                target as Context
                argument as String
                LogManager.Companion.a(target, argument)
            }

            26 -> {
                target as LogPusher
                argument as JSONObject
                LogPusher.c(target, argument)
            }

            27 -> {
                target as LogPusher
                argument as Queue<JSONObject>
                LogPusher.b(target, argument)
            }

            28 -> {
                target as LogPusher
                argument as Iterable<String>
                LogPusher.e(target, argument)
            }

            else -> {
                // Reached by every tag not matched above.
                target as LogPusherExp
                argument as JSONObject
                LogPusherExp.e(target, argument)
            }
        }
    }
}
