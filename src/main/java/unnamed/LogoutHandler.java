/*
 * Runs a user logout for one SDK instance. It records a logout event, syncs reports, announces the
 * start, resets the instance and clears stored data and its directory, and resets network request
 * state. It then announces completion, reinitializes the provider, restarts sync and dispatches to
 * the logout listeners. All steps share one try block, so the first one that throws stops the
 * rest, and the failure is only logged.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.internal.model.Event;

import java.io.File;
import java.util.Iterator;

public final class LogoutHandler {
    public final ComponentContext sdkInstance;

    public LogoutHandler(ComponentContext componentContext) {
        componentContext.getClass();
        this.sdkInstance = componentContext;
    }

    public final void logout(Context context, boolean isForceLogout) {
        context.getClass();
        ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new LogoutAction(this, 0), 7);
            // A disabled SDK stops here after a log at level 2, before any event, sync or reset.
            if (!SdkStateUtils.isEnabled(sdkInstance)) {
                Logger2.log(sdkInstance.getLogger(), 2, null, null, new LogoutAction(this, 1), 6);
                return;
            }
            // The event is stored ahead of the report sync and before clearData runs.
            trackLogoutEvent(context, isForceLogout);
            ReportsManager reportsManager = ReportsManager.INSTANCE;
            // isForceLogout picks the trigger: true gives FORCE_LOGOUT, false gives USER_LOGOUT.
            SyncTrigger trigger = isForceLogout ? SyncTrigger.FORCE_LOGOUT : SyncTrigger.USER_LOGOUT;
            reportsManager.getClass();
            ReportsManager.syncReports(context, sdkInstance, trigger, false);
            SdkStateHelper.INSTANCE.getClass();
            SdkStateHelper.onLogoutStarted(sdkInstance, isForceLogout);
            SdkInstanceProvider.Companion.getClass();
            SdkInstanceProvider.Companion.getInstance(sdkInstance, context).reset();
            ObserverHelper.INSTANCE.getClass();
            ObserverHelper.getRepository(sdkInstance, context).clearData();
            DirectoryHelper directoryHelper = new DirectoryHelper(context, sdkInstance);
            File file = new File(directoryHelper.path);
            // The directory is deleted only when the path exists and is a directory; otherwise
            // this step is skipped.
            if (file.exists() && file.isDirectory()) {
                DirectoryHelper.deleteDirectory(file);
            }

            NetworkRequestInfo.Companion.getClass();
            NetworkRequestInfo.Companion.getInstance(sdkInstance).reset();
            SdkStateHelper.onLogoutCompleted(sdkInstance, isForceLogout);
            SdkInstanceProvider provider = SdkInstanceProvider.Companion.getInstance(sdkInstance, context);
            Logger2.log(provider.sdkInstance.getLogger(), 0, null, null, new SdkAction(provider, 9), 7);
            provider.initialize(provider.context, null);
            SyncStateHolder syncStateHolder = (SyncStateHolder) ObserverHelper.getComponents(sdkInstance).syncStateHolder.getValue();

            ComponentContext componentContext = syncStateHolder.sdkInstance;
            // This step has its own try, so a failure to start sync is logged and the listener
            // dispatch still runs; a sync that is already running is only logged.
            try {
                if (syncStateHolder.running) {
                    Logger2.log(componentContext.getLogger(), 0, null, null, new ValueAction(syncStateHolder, 11), 7);
                } else {
                    syncStateHolder.start(context);
                }
            } catch (Throwable e) {
                Logger2.log(componentContext.getLogger(), 1, e, null, new ValueAction(syncStateHolder, 20), 4);
            }

            TaskHolder taskHolder = new TaskHolder(new ExecutorWrapper(sdkInstance.instanceMeta.instanceId));
            ObserverHelper.INSTANCE.getClass();
            Iterator it = ObserverHelper.getListenerCache(sdkInstance).logoutListeners.iterator();
            while (it.hasNext()) {
                if (it.next() != null) {
                    throw new ClassCastException();
                }
                SdkUtils.execute(new LogoutAction(taskHolder, this));
            }
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new LogoutAction(this, 2), 7);
        } catch (Throwable e2) {
            Logger2.log(sdkInstance.getLogger(), 1, e2, null, new LogoutAction(this, 3), 4);
        }
    }

    /**
     * Builds a MOE_LOGOUT event and adds it to local storage; failures are logged here and never
     * reach logout, which then carries on.
     */
    public final void trackLogoutEvent(Context context, boolean z) {
        ComponentContext componentContext = this.sdkInstance;
        try {
            EventAttributes eventAttributesBuilder = new EventAttributes();
            // The forced attribute is added only for a forced logout, so a user logout carries no
            // such attribute.
            if (z) {
                eventAttributesBuilder.add("type", "forced");
            }
            eventAttributesBuilder.interactive = false;
            Event event = new Event("MOE_LOGOUT", eventAttributesBuilder.build());

            ObserverHelper.INSTANCE.getClass();

            SdkRepository repository = ObserverHelper.getRepository(componentContext, context);
            EventRecord eventRecord = new EventRecord(-1L, event.getTime(), event.getDataPoint());
            repository.addEvent(eventRecord);
        } catch (Throwable e) {
            Logger2.log(componentContext.getLogger(), 1, e, null, new ErrorAction(this, 27), 4);
        }
    }
}
