/*
 * Packs deferred work for many unrelated components into one Runnable: an integer kind picks a
 * branch of run(), and three untyped slots carry that branch's arguments. Each branch casts the
 * slots to the types it needs and then calls into the component they belong to. The caller must
 * therefore pair each kind with slot values of exactly those types, or run() throws
 * ClassCastException when the task executes rather than when it is built. The fields are never
 * reassigned after construction, so the same instance can be posted and run again with the same
 * arguments. Kinds without their own branch, including negatives and anything above 28, go to the
 * log-pusher branch.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.KeyRequestInfo

import com.google.firebase.remoteconfig.internal.ConfigContainer

import `in`.juspay.hypersdk.analytics.LogChannelExp
import `in`.juspay.hypersdk.analytics.LogManager
import `in`.juspay.hypersdk.analytics.LogPusherExp
import `in`.juspay.hypersdk.core.DuiInterface
import `in`.juspay.hypersdk.core.JsInterface
import `in`.juspay.hypersdk.core.JuspayServices
import `in`.juspay.hypersdk.core.SdkTracker
import `in`.juspay.hypersdk.safe.JuspayWebView
import `in`.juspay.hypersdk.services.SdkConfigService

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

public class MultiTaskRunnable : Runnable {
    // Selects which task run() performs.
    public val kind: Int
    /**
     * Argument slots read only by run(). Their meaning and required type change with kind; for
     * example, kind 4 expects an AudioTrack, a Handler and a ReleaseListener, in that order.
     */
    public val first: Any?
    public val second: Any?
    public val third: Any?

    public constructor(
        services: JuspayServices,
        container: ViewGroup,
        host: androidx.fragment.app.n,
    ) {
        // Fixed to kind 25. That branch reads the slots in the order second, third, first, so the
        // host sits in first while JuspayServices.g still receives services, container and host.
        this.kind = 25
        this.first = host
        this.second = services
        this.third = container
    }

    /**
     * Nothing checks that kind matches the slot types; the casts in run() are the only check.
     */
    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    public override fun run() {
        // A single when over kind. Every branch returns after its call, and exceptions are caught
        // only where a branch has its own try.
        when (this.kind) {
            0 -> {
                val host = this.first as androidx.fragment.app.n
                val handler = this.second as PushPayloadHandler
                val extras = this.third as Bundle
                com.moengage.pushbase.internal.a.a_2.a()
                val sdk = handler.componentContext
                // The Bundle is parsed with the handler's component context. That same context
                // then goes, with the payload, the host and a 0L argument, to the call below.
                val payload = PayloadParser(sdk).parse(extras)
                com.moengage.pushbase.internal.a.g(host, sdk, payload, 0L)
                return
            }
            1 -> {
                val processor = this.first as AppOpenProcessor
                val context = this.second as Context
                val event = this.third as AppOpenEvent
                val sdk = processor.componentContext
                try {
                    sdk.logger().log(messageProvider = AppOpenLogMessage(processor, 1))
                    // App open is handled at most once per SDK instance, because the
                    // appOpenHandled flag in the per-SDK cache gates the work.
                    if (!ObserverHelper.cacheFor(sdk).appOpenHandled) {
                        sdk.logger().log(messageProvider = AppOpenLogMessage(processor, 2))
                        SdkInstanceProvider.getInstance(sdk, context).onAppOpen(event)
                        ReportsManager.syncData(
                            context,
                            sdk,
                            SyncTrigger.APP_OPEN,
                            true
                        )
                        // Set only after onAppOpen and the APP_OPEN sync both return. If either
                        // throws, the flag stays false and a later run tries again.
                        ObserverHelper.cacheFor(sdk).appOpenHandled = true
                    }
                } catch (error: Throwable) {
                    // Failures are logged at level 1 together with the error and are not rethrown,
                    // so the executing thread never sees them.
                    sdk.logger().log(1, error, messageProvider = AppOpenLogMessage(processor, 3))
                }
                return
            }
            2 -> {
                val controller = this.first as ActionModeController
                val callbacks = this.second as ActionModeCallbacks
                val session = this.third as ActionModeController.Session
                // Type 1 is ActionMode.TYPE_FLOATING. The callbacks are wrapped in an adapter
                // before being handed to the view.
                val actionMode = controller.view.startActionMode(ActionModeCallbackAdapter(
                    callbacks
                ), 1)
                // A null mode means the view did not start one, so the session is closed rather
                // than left open with no mode behind it.
                if (actionMode == null) {
                    session.close()
                    return
                }
                return
            }
            3 -> {
                val dispatcher = this.first as AudioEventDispatcher
                val format = this.second as Format
                val evaluation = this.third as DecoderReuseResult
                val listener = dispatcher.listener
                // Forwards the new format and the decoder reuse result to the dispatcher's
                // listener, on whatever thread runs this task.
                listener.onInputFormatChanged(
                    format,
                    evaluation
                )
                return
            }
            4 -> {
                val audioTrack = this.first as AudioTrack
                val handler = this.second as Handler
                val listener = this.third as ReleaseListener
                // Flush comes before release. The finally block runs whether or not either call
                // throws, so the listener notice and the count update always happen.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // A handler whose looper thread has died would not deliver the message, so the
                    // notice is skipped in that case.
                    if (handler.looper.thread.isAlive) {
                        handler.post(DispatchRunnable(
                            listener, 7
                        ))
                    }
                    val lock = AudioTrackReleaseQueue.releaseLock
                    // The shared counter and executor are guarded by releaseLock. When the count
                    // reaches zero, the executor is shut down and cleared: with two releases
                    // pending, the first brings the count to 1 and keeps the executor, and the
                    // second brings it to 0 and shuts it down. The !! assumes the executor is set
                    // whenever the count is positive.
                    synchronized(lock) {
                        AudioTrackReleaseQueue.pendingReleaseCount -= 1
                        if (AudioTrackReleaseQueue.pendingReleaseCount == 0) {
                            AudioTrackReleaseQueue.releaseExecutor!!.shutdown()
                            AudioTrackReleaseQueue.releaseExecutor = null
                        }
                    }
                }
                return
            }
            5 -> {
                val sdk = this.first as ComponentContext
                val context = this.second as Context
                val latch = this.third as CountDownLatch
                val settings = SettingsFactory.settingsFor(
                    sdk
                )
                // Loads this SDK's settings store with false as the second argument. The latch is
                // counted down only after load returns, so a thread awaiting it sees the loaded
                // store.
                settings.store.load(context,
                    false
                )
                latch.countDown()
                return
            }
            6 -> {
                val preloadManager = this.first as androidx.media3.exoplayer.source.preload.a
                val mediaItem = this.second as MediaItem
                val source = this.third as androidx.media3.exoplayer.source.preload.c
                // Work happens only when c returns non-null for the item. The registry entry is
                // then assumed to be present, hence the !!.
                val registry = preloadManager.f
                if (preloadManager.c(
                        mediaItem
                    ) != null) {
                    val entry = registry.a(
                        mediaItem
                    )!!
                    registry.b(mediaItem)
                    entry.b(
                        source
                    )
                    // Both maps are written under the registry's lock, so item-to-entry and
                    // source-to-item change together, and a reader holding that lock never sees
                    // one updated without the other.
                    synchronized(registry) {
                        registry.a[mediaItem] = entry
                        registry.b[source] = mediaItem
                    }
                    return
                }
                return
            }
            7 -> {
                val preloadManager = this.first as androidx.media3.exoplayer.source.preload.a
                val mediaItem = this.second as MediaItem
                val predicate = this.third as PreloadPredicate
                // Nothing happens unless c yields a value for the item and the predicate accepts
                // that value. Only then is a PreloadEvent for the entry passed to e_3.g with -1,
                // followed by a call to e().
                val i = preloadManager.c(
                    mediaItem
                )
                if (i != null) {
                    val entry = preloadManager.f.a(
                        mediaItem
                    )!!
                    if (predicate.apply(
                            i
                        )) {
                        val event = PreloadEvent(entry, 0)
                        preloadManager.e_3.g(-1, event)
                        preloadManager.e()
                        return
                    }
                    return
                }
                return
            }
            8 -> {
                val handler = this.first as ComplianceHandler
                val sdk = handler.componentContext
                val context = this.second as Context
                val complianceType = this.third as ComplianceType
                try {
                    // The compliance type is stored first.
                    sdk.logger().log(messageProvider = ComplianceLogMessage(handler, 7))
                    ObserverHelper.repositoryFor(sdk,
                        context
                    ).storeComplianceType(complianceType)
                    // For every type except GDPR, the SDK instance is then synced; GDPR stops
                    // after storing.
                    if (complianceType != ComplianceType.GDPR) {
                        val provider = SdkInstanceProvider.getInstance(
                            sdk, context
                        )
                        provider.componentContext.logger().log(messageProvider = SdkInstanceLogMessage(provider, 17))
                        provider.sync()
                        return
                    }
                    return
                } catch (error: Throwable) {
                    // Any failure in storing or syncing is logged at level 1 and not rethrown.
                    sdk.logger().log(1, error, messageProvider = ComplianceLogMessage(handler, 8))
                    return
                }
            }
            9 -> {
                val updateSource = this.first as ConfigUpdateSource
                val key = this.second as String
                val container = this.third as ConfigContainer
                // The same object is cast to ConfigUpdateListener, so the update source must also
                // implement that interface.
                val listener = updateSource as ConfigUpdateListener
                listener.onConfigUpdated(
                    key,
                    container
                )
                return
            }
            10 -> {
                val delivery = this.first as ResponseDelivery
                val callback = this.second as ResponseCallback
                val response = this.third as ApiResponse
                val call = delivery.call
                // Exactly one callback fires. A call that is canceled before delivery gets
                // onFailure with IOException("Canceled") in place of its response.
                if (call.state.isCanceled()) {
                    callback.onFailure(
                        call, IOException("Canceled")
                    )
                } else {
                    callback.onResponse(
                        call, response
                    )
                }
                return
            }
            11 -> {
                val delivery = this.first as ResponseDelivery
                val callback = this.second as ResponseCallback
                val error = this.third as Throwable
                // Delivers the failure with the delivery's own call, without the cancellation
                // check that kind 10 makes.
                callback.onFailure(
                    delivery.call, error
                )
                return
            }
            12 -> {
                val parent = this.first as ViewGroup
                val view = this.second as View
                val animationInfo = this.third as androidx.fragment.app.c.a
                // The parent ends the view's transition first. Only then is animationInfo passed
                // to the object reached through its c.a_4.
                parent.endViewTransition(
                    view
                )
                animationInfo.c.a_4.c(
                    animationInfo
                )
                return
            }
            13 -> {
                val enteringOperation = this.first as androidx.fragment.app.c0.d
                val exitingOperation = this.second as androidx.fragment.app.c0.d
                val transitionInfo = this.third as androidx.fragment.app.c.g
                // Passes the c of the entering and exiting operations, then the transition info's
                // o and n, in that order.
                SharedElementHelper.notifySharedElements(
                    enteringOperation.c, exitingOperation.c, transitionInfo.o, transitionInfo.n
                )
                return
            }
            14 -> {
                val helper = this.first as ViewBoundsHelper
                val view = this.second as View
                val bounds = this.third as Rect
                // The caller's Rect goes to computeBounds together with the view.
                helper.computeBounds(
                    view, bounds
                )
                return
            }
            15 -> {
                val dispatcher = this.first as DrmEventDispatcher
                val listener = this.second as DrmEventListener
                val error = this.third as Exception
                // Both DRM callbacks take the window index and media period id from the
                // dispatcher, which tells the listener which window and period the event belongs
                // to.
                listener.onDrmError(
                    dispatcher.windowIndex, dispatcher.mediaPeriodId, error
                )
                return
            }
            16 -> {
                val dispatcher = this.first as DrmEventDispatcher
                val listener = this.second as DrmEventListener
                val keyRequestInfo = this.third as KeyRequestInfo
                // Same pattern as kind 15, but it delivers the key request info instead of an
                // error.
                listener.onKeysLoaded(
                    dispatcher.windowIndex, dispatcher.mediaPeriodId, keyRequestInfo
                )
                return
            }
            17 -> {
                // Kinds 17 to 19 hand their slots straight to static DuiInterface helpers. Kind 17
                // passes no DuiInterface instance, only two strings around the web view.
                DuiInterface.n(
                    this.first as String,
                    this.second as JuspayWebView,
                    this.third as String
                )
                return
            }
            18 -> {
                DuiInterface.k(
                    this.first as DuiInterface,
                    this.second as String,
                    this.third as JuspayWebView
                )
                return
            }
            19 -> {
                DuiInterface.g(
                    this.first as DuiInterface,
                    this.second as String,
                    this.third as SdkTracker
                )
                return
            }
            20 -> {
                val initCallback = this.first as EmojiCompatInitializer.b
                val loaderCallback = this.second as androidx.emoji2.text.c.g
                val executor = this.third as ThreadPoolExecutor
                try {
                    val config = androidx.emoji2.text.a.a(
                        initCallback.a
                    )
                    // A null config throws inside the try, so it reaches the same catch as any
                    // other failure: the loader callback gets the error and the executor is shut
                    // down.
                    if (config == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    }
                    val loader = (config.a as androidx.emoji2.text.f.b)
                    // The executor is stored in the loader while holding loader.d, so it is set
                    // before the load starts below.
                    synchronized(loader.d) {
                        loader.f = executor
                    }
                    val loadCallback = androidx.emoji2.text.e(initCallback,
                        loaderCallback, executor
                    )
                    // On success the executor is not shut down here; it travels with the load
                    // callback, along with both callbacks.
                    config.a.a(loadCallback)
                    return
                } catch (error: Throwable) {
                    loaderCallback.a(error
                    )
                    executor.shutdown()
                    return
                }
            }
            21 -> {
                val service = this.first as IntentHandlingService
                val intent = this.second as Intent
                val completion = this.third as CompletionSource
                // The completion source is set to null in finally, so a waiter is always released
                // even when handleIntent throws. That exception still propagates out of run().
                try {
                    service.handleIntent(
                        intent
                    )
                    return
                } finally {
                    completion.setResult(null)
                }
            }
            22 -> {
                val registrar = this.first as LifecycleRegistrar
                val sdk = this.second as ComponentContext
                val application = this.third as Application
                // Registration on the application happens only when the SDK is not disabled.
                // runCatching turns any failure, in the check or in the registration, into a value
                // that is logged at level 1 instead of thrown.
                val error = runCatching {
                    if (!SdkState.isDisabled(
                            sdk
                        )) {
                        val lifecycleHandler = ObserverHelper.lifecycleHandlerFor(
                            sdk
                        )
                        lifecycleHandler.register(
                            application
                        )
                    }
                }.exceptionOrNull()
                if (error != null) {
                    sdk.logger().log(1, error, messageProvider = LifecycleLogMessage(registrar, 19))
                    return
                }
                return
            }
            23 -> {
                // Kinds 23 and 24 forward to static JsInterface helpers, with the instance as the
                // first argument.
                JsInterface.b(
                    this.first as JsInterface,
                    this.second as String,
                    this.third as String
                )
                return
            }
            24 -> {
                JsInterface.c(
                    this.first as JsInterface,
                    this.second as JSONObject,
                    this.third as String
                )
                return
            }
            25 -> {
                // Arguments are taken from the slots in the order second, third, first, matching
                // the dedicated constructor that stores the host in first.
                JuspayServices.g(
                    this.second as JuspayServices,
                    this.third as ViewGroup,
                    this.first as androidx.fragment.app.n
                )
                return
            }
            26 -> {
                JuspayServices.h(
                    this.first as JuspayServices,
                    this.second as Context,
                    this.third as SdkTracker
                )
                return
            }
            27 -> {
                val cancelled = this.first as AtomicBoolean
                val callback = this.second as CompletionCallback
                val action = this.third as BlockingAction
                // The cancellation flag is read once, before the action. If it is already set,
                // neither callback runs; a flag set while the action is running is not seen.
                if (!cancelled.get()) {
                    try {
                        // onComplete sits inside the try, so an exception it throws is also passed
                        // to onError.
                        action.invoke()
                        callback.onComplete(null
                        )
                        return
                    } catch (error: Throwable) {
                        callback.onError(error
                        )
                        return
                    }
                }
                return
            }
            28 -> {
                // Passes the context, config service and JSON object unchanged to the static
                // LogManager helper.
                LogManager.b(
                    this.first as Context,
                    this.second as SdkConfigService,
                    this.third as JSONObject
                )
                return
            }
            else -> {
                // Reached by kind 29 and also by any other unmatched value.
                LogPusherExp.c(
                    this.first as LogPusherExp,
                    this.second as String,
                    this.third as LogChannelExp
                )
                return
            }
        }
    }
}
