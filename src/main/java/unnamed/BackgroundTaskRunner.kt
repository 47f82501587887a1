/*
 * Runs one job chosen by taskId and returns its result, or Unit for side-effect jobs. Ids 0 and 1
 * delegate to FirebaseSessionsComponent.MainModule, 4 goes to LifecycleHandler, and all others go
 * to ContextTasks. Id 2 acts only while AppState.isInBackground is true: it can start periodic
 * sync on the scheduler held in ReportsManager, cancels the fallback sync job and dispatches
 * module start. Id 3 acts only while that flag is false: it stops periodic sync, schedules sync
 * jobs, notifies lifecycle listeners, dispatches module stop and clears the first-app-open flag.
 */
package unnamed

import android.content.Context
import com.google.firebase.sessions.FirebaseSessionsComponent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0

class BackgroundTaskRunner(val context: Context, val taskId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (taskId) {
            0 -> FirebaseSessionsComponent.MainModule.a(context)
            1 -> FirebaseSessionsComponent.MainModule.b(context)
            2 -> {
                if (AppState.isInBackground) {
                    Logger2.log(message = LifecycleLogMessage(18))
                    Logger2.log(message = LogMessageSupplier(19))
                    try {
                        Logger2.log(message = LogMessageSupplier(9))
                        val instances = SdkInstanceManager.instances
                        // Periodic sync is scheduled only when every instance has it enabled
                        if (instances.isNotEmpty() && instances.values.all {
                                it.initConfig.dataSyncConfig().isPeriodicSyncEnabled() &&
                                    it.remoteConfig().syncConfig.isPeriodicSyncEnabled
                            }
                        ) {
                            val syncTask = SyncRunnable(context, 3)
                            val interval = SyncUtils.periodicSyncInterval(SdkInstanceManager.instances)
                            Logger2.log(message = IntervalLogMessage(interval, 5))
                            val currentScheduler: ExecutorService? = ReportsManager.scheduler
                            // The shared scheduler is reused while it is live and rebuilt only
                            // when it is absent or shut down, so repeated runs add tasks to one
                            // pool.
                            if (currentScheduler == null || currentScheduler.isShutdown) {
                                val executorType = ExecutorType.SCHEDULED_POOL
                                val threadFactory = NamedThreadFactory(ThreadNames.build("Core-DataSync", null), null)
                                // executorType is always SCHEDULED_POOL, so this yields a
                                // one-thread scheduled pool, which the cast below needs.
                                val service: ExecutorService = when (executorType) {
                                    ExecutorType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                                    ExecutorType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                                    ExecutorType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                                }
                                ReportsManager.scheduler = service as ScheduledExecutorService
                            }
                            // The interval, in seconds, is both the first delay and the gap after
                            // each run. For example, 900 gives a first sync at 900 s, then another
                            // 900 s after each run finishes.
                            ReportsManager.scheduler?.scheduleWithFixedDelay(syncTask, interval, interval, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        Logger2.log(1, e, message = LogMessageSupplier(9))
                    }
                    ReportsManager.syncJobs.cancel(context, "SYNC_TYPE_APP_BACKGROUND_FALLBACK_SYNC")
                    ModuleEvents.dispatchStart(null)
                    Logger2.log(message = LifecycleLogMessage(19))
                }
                Unit
            }
            3 -> {
                if (!AppState.isInBackground) {
                    Logger2.log(message = LifecycleLogMessage(21))
                    try {
                        Logger2.log(message = LogMessageSupplier(20))
                        // Both calls share one try, so if stopping throws, the sync jobs are not
                        // scheduled.
                        ReportsManager.stopPeriodicSync()
                        ReportsManager.syncJobs.schedule(context)
                    } catch (e: Throwable) {
                        Logger2.log(1, e, message = LogMessageSupplier(20))
                    }
                    try {
                        // Iterating a copy keeps the loop unaffected if the listener list changes
                        // during a callback. A throwing listener does not stop the others from
                        // being notified.
                        var lcopy: List<LifecycleListener> = LifecycleHandler.listeners.toList()
                        var copy: Iterator<LifecycleListener> = lcopy.iterator()
                        while (copy.hasNext()) {
                            var it: LifecycleListener = copy.next()
                            try {
                                it.onLifecycleChange(context)
                            } catch (e: Throwable) {
                                Logger2.log(1, e, message = LifecycleLogMessage(26))
                            }
                        }
                    } catch (e: Throwable) {
                        Logger2.log(1, e, message = LifecycleLogMessage(26))
                    }
                    // This call has no try, so an exception from it reaches the caller and skips
                    // the first-open update.
                    ModuleEvents.dispatchStop(null)
                    try {
                        Logger2.log(message = LifecycleLogMessage(23))
                        val appContext: Context = context
                        CorePreferences.preferenceHelper.value
                        val preferences = CorePreferences.storage(appContext).sharedPreferences
                        // A missing preferences store and an absent key both count as a first
                        // open.
                        if (preferences?.getBoolean("core_is_first_app_open", true) ?: true) {
                            Logger2.log(message = LifecycleLogMessage(24))
                            CorePreferences.storage(appContext).putBoolean("core_is_first_app_open", false)
                        }
                    } catch (e: Throwable) {
                        Logger2.log(1, e, message = LifecycleLogMessage(25))
                    }
                    Logger2.log(message = LifecycleLogMessage(22))
                }
                Unit
            }
            4 -> {
                LifecycleHandler.onLifecycleEvent(context)
                Unit
            }
            else -> ContextTasks.run(context)
        }
    }
}
