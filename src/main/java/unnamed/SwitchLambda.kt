/*
 * Packs many unrelated zero-argument actions into one Function0 class. The tag chosen at
 * construction selects a branch of invoke, and target is the single value that branch casts and
 * uses. Each branch either runs a side effect and returns Unit, builds and returns an object, or
 * returns a message string built from the target. Tag and target are fixed once built, so calling
 * invoke again repeats the same branch.
 */
package unnamed

import android.app.Application
import android.view.inputmethod.BaseInputConnection
import com.greenhorn.neuronet.data.database.NeuronetDaoImpl
import com.greenhorn.neuronet.data.database.NeuronetDatabase_Impl
import com.mmk.kmpnotifier.firebase.MyFirebaseMessagingService
import io.ktor.http.content.PartData
import io.ktor.http.content.a
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.PolymorphicSerializer
import kotlin.jvm.internal.KTypeParameterBase
import org.koin.core.parameter.parametersOf
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel
import java.util.UUID

/** Runs one of several small actions on [target], picked by [tag]. */
class SwitchLambda private constructor(
    @JvmField val tag: Int,
    @JvmField val target: Any?
) : Function0<Any?> {
    /**
     * Discards the middle argument and keeps only tag and target.
     */
    constructor(tag: Int, unused: Any?, target: Any?) : this(tag, target)
    /**
     * Takes target first and tag second, for callers that pass them in that order.
     */
    constructor(target: Any?, tag: Int) : this(tag, target)

    /**
     * Any tag other than 0 to 28 falls to the else branch. A target of the wrong type for its tag
     * fails at the cast with a ClassCastException before any work is done.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0 -> KTypeParameterBase.a(target as KTypeParameterBase)
            1 -> {
                // Handles the pending event only when one exists. With no event, the branch still
                // returns Unit.
                val event = (target as EventOwner).pendingEvent
                if (event != null) FormatUtils.handle(event)
                Unit
            }
            2 -> { val host = target as InputConnectionHost; BaseInputConnection(host.view, false) as Any? }
            // Logs code 7 on entry. It then logs 8 when tracking is on; otherwise, if an observer
            // is stored, it logs 9, hands the observer to the lifecycle call and clears it.
            3 -> run {
                val app = target as Application
                val contextApplicationContext = app.applicationContext
                try {
                    val logger = Logger2.Companion
                    logger.log(message = LifecycleLogMessage(7))
                    // Holding the lock makes the read-and-clear of lifecycleObserver one step, so
                    // a later run finds null and skips the call.
                    synchronized(LogTag.lock) {
                        if (LogTag.isTrackingEnabled()) {
                            logger.log(message = LifecycleLogMessage(8))
                        } else {
                            val observer = LogTag.lifecycleObserver
                            if (observer != null) {
                                logger.log(message = LifecycleLogMessage(9))
                                androidx.lifecycle.r.i_2.f.c(observer)
                                LogTag.lifecycleObserver = null
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable is logged at level 1 and swallowed, so this branch returns
                    // Unit.
                    Logger2.Companion.log(1, e, message = LifecycleLogMessage(7))
                }
                Unit
            }
            // Tags 4, 5, 13 to 16, 22 and the else branch only build and return a message string
            // with the target's text appended. They log nothing themselves.
            4 -> "CAMPAIGNS_CORE_1.6.0_LocalRepositoryImpl addUniversalLinkClick(): " + (target as LinkClickData)
            5 -> "Core_MigrationHandler migrateDatabase() : previous state " + (target as DatabaseState)
            6 -> {
                (target as CallbackHolder).callback.invoke()
                Unit
            }
            7 -> {
                val receiver = target as Channel<*>
                // tryReceive does not suspend: an empty or closed channel gives null. A received
                // element that is not an EventQueue.Item fails the cast.
                receiver.tryReceive().getOrNull() as EventQueue.Item?
            }
            8 -> a(target as PartData.FileItem) as Any?
            9 -> {
                val ioCoroutineScope = target as MyFirebaseMessagingService
                ioCoroutineScope.b()
                Errors.fail()
            }
            10 -> {
                val flag = (target as BackStackEntry).state
                // The handle is returned only when the entry is attached and its lifecycle is not
                // DESTROYED. Each other case reports its own state error, and null follows only if
                // that call returns.
                if (flag.isAttached) {
                    if (flag.lifecycleRegistry.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                        (androidx.lifecycle.g0.Companion.b(flag.owner, flag.defaultFactory.value as SavedStateFactory).a(BackStackEntryState.HandleHolder::class) as BackStackEntryState.HandleHolder).handle as Any?
                    } else {
                        Checks.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                        null
                    }
                } else {
                    Checks.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                    null
                }
            }
            11 -> (((target as ImageLoaderHandle) as coil3.d).a_4.e.value as LoaderComponent) as Any?
            12 -> run {
                val database = target as NeuronetDatabase_Impl
                NeuronetDaoImpl(database)
            }
            13 -> "PushBase_9.7.0_NotificationBuilder addAutoDismissIfAny() : Dismiss time: " + (target as AutoDismissBuilder).notificationPayload.settings.dismissTime
            14 -> run { val identifiers = target as LinkedHashMap<*, *>; "Core_Notifier onUserIdentitySet() : Identifiers: " + identifiers }
            15 -> run { val session = target as UserSession; "Core_Notifier onSessionChanged() : Session: " + session }
            16 -> "Unexpected end of input: yet to parse " + (target as InputReader).remainingInput()
            17 -> (target as ScopeOwner).Scope()
            18 -> {
                val call = target as FactoryCall
                // The factory is called with the argument stored beside it in the same call
                // object.
                call.factory.create(call.argument)
            }
            19 -> {
                (target as PaymentViewModel).handleSessionTimeout()
                Unit
            }
            20 -> parametersOf(target as ViewModelArgs) as Any?
            21 -> (target as ValueHolder).supplier.get() as Any?
            22 -> "Unexpected end of input: yet to parse '" + (target as ParseState).input + '\''
            23 -> PolymorphicSerializer.a(target as PolymorphicSerializer<*>)
            24 -> {
                // The generator only has to be present; the id itself is a fresh random UUID.
                target as IdGenerator as RandomIdGenerator
                UUID.randomUUID().toString() as Any?
            }
            25 -> {
                (target as ProfileViewModel).onAction(ProfileAction.BackPress("hardware_backpress"))
                Unit
            }
            26 -> {
                val value = (target as ProgressProvider).invoke()
                // Clamps progress to two levels: 1.0 or more gives 1f, and anything lower, such as
                // 0.99, gives 0.3f.
                if (value >= 1f) 1f else 0.3f
            }
            27 -> {
                val resource = target as ClosableResource
                IoCloser.close(resource)
                Unit
            }
            28 -> run { val logger = target as Logger3; logger.job.cancel(); Unit }
            else -> "PushBase_9.7.0_RedirectionHandler handleNonDefaultClickAction() : Action " + (target as ClickAction)
        }
    }
}
