/*
 * Runs one of eleven unrelated background jobs, chosen by taskId, over four untyped fields that
 * each case casts to its own types. Case 6 is an SDK start-up: it validates network encryption,
 * authorization, storage encryption and integration settings, then either performs full
 * initialization (crash handler, job cleanup, storage migration, flags, environment, key storage,
 * push registration) or, when any check fails, runs only an application attachment block. The
 * other cases post preload callbacks, download and cache an image, schedule a transport event, set
 * a user attribute, dispatch a push payload, reschedule work and flush buffered tracker messages,
 * while cases 4 and 9 hand the fields straight to another class. Cases 2, 3 and 5 catch and log
 * their errors; the rest let them reach the caller of run.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.media3.common.MediaItem;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.moengage.core.config.NetworkAuthorizationConfig;
import com.moengage.core.config.NetworkDataSecurityConfig;
import com.moengage.core.config.NetworkRequestConfig;
import com.moengage.core.config.StorageSecurityConfig;
import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl;

import in.juspay.hypersdk.core.DuiInterface;
import in.juspay.hypersdk.core.JuspayServices;
import in.juspay.hypersdk.core.SdkTracker;
import in.juspay.hypersdk.utils.LogType;
import in.juspay.hypersdk.utils.TrackerFallback;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    public final Object application;
    public final Object context;
    public final Object sdkInstance;
    public final Object target;
    /**
     * Selects the branch in run: values 0 to 9 each have their own case and any other value runs
     * the default message-buffer flush; the four Object fields must hold the types that case casts
     * to, or run throws ClassCastException.
     */
    public final int taskId;

    public TaskRunnable2(int taskId, Object target, Object context, Object sdkInstance, Object application) {
        this.taskId = taskId;
        this.target = target;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.application = application;
    }

    /**
     * Start-up for task 6. Each validation step below sets a boolean, and full initialization runs
     * only when all of them pass; otherwise control drops to the application block at the end.
     * Problems found while AppState's debug and strict flags are both set are handed to a
     * ThrowingRunnable on the shared executor rather than thrown on this thread.
     */
    private final void initSdk() {
        SdkInitializer this$0 = (SdkInitializer) this.target;
        final Context context = (Context) this.context;
        final SdkInstance sdkInstance = (SdkInstance) this.sdkInstance;
        final Application application = (Application) this.application;
        // Failures in the start hook or debugger setup are only logged, so validation still runs
        // after them.
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new InitLogMessage(this$0, 0), 7);
            this$0.onInitStart(sdkInstance, context);
            DebuggerHolder.INSTANCE.getClass();
            final SDKDebuggerHandlerImpl sDKDebuggerHandlerImpl = (SDKDebuggerHandlerImpl) DebuggerHolder.handler.getValue();
            // The debugger handler is optional; when the holder yields null, setup is skipped.
            if (sDKDebuggerHandlerImpl != null) {
                sDKDebuggerHandlerImpl.setup(context, sdkInstance);
            }
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new InitLogMessage(this$0, 1), 4);
        }
        final InitHelper initHelper = new InitHelper(sdkInstance);
        SdkInstance helperInstance = initHelper.sdkInstance;
        Logger2.log(helperInstance.getLogger(), 0, null, null, new HelperLogMessage(initHelper, 9), 7);
        NetworkRequestConfig networkRequestConfig = helperInstance.initConfig.getNetworkRequestConfig();
        networkRequestConfig.getClass();
        final NetworkDataSecurityConfig securityConfig = networkRequestConfig.j();
        // zG2 is the network-encryption check: true when securityConfig.i() is false, otherwise
        // true only if z is false (the case paired with the empty-key error) and a security module
        // is present.
        boolean zG2;
        if (securityConfig.i()) {
            // The key comes from g() when sdkMeta.isEncrypted is set and from h() otherwise; z is
            // StringsKt.R of that key, and the same key choice recurs when the key is stored
            // later.
            boolean z = StringsKt.R(helperInstance.sdkMeta.isEncrypted ? securityConfig.g() : securityConfig.h());
            final IllegalStateException illegalStateException = new IllegalStateException("Encryption Key can't be empty when the API Encryption is enabled");
            AppState.INSTANCE.getClass();
            // The error is dispatched only when AppState has both debugEnabled and
            // strictModeEnabled; otherwise a true z just turns the check false.
            if (AppState.debugEnabled && AppState.strictModeEnabled && z) {
                ExecutorProvider.INSTANCE.getClass();
                ExecutorProvider.getExecutor().execute(new ThrowingRunnable(illegalStateException, 6));
            }
            final ConfigWarning configWarning = new ConfigWarning("API Encryption enabled but Security Module Missing");
            if (AppState.debugEnabled && AppState.strictModeEnabled) {
                SecurityModuleHolder.INSTANCE.getClass();
                if (SecurityModuleHolder.getSecurityModule() == null) {
                    ExecutorProvider.INSTANCE.getClass();
                    ExecutorProvider.getExecutor().execute(new ThrowingRunnable(configWarning, 6));
                }
            }
            // Example: encryption on, z false and no security module gives zG2 false; the same
            // with a module present gives true.
            if (!z) {
                SecurityModuleHolder.INSTANCE.getClass();
                zG2 = SecurityModuleHolder.getSecurityModule() != null;
            } else {
                zG2 = false;
            }
        } else {
            zG2 = true;
        }
        // zF is the authorization check. With f() and g() both false it passes; whenever g() is
        // true it needs a security module; with f() true and g() false an error is reported and it
        // fails.
        NetworkAuthorizationConfig networkAuthorizationConfigI = networkRequestConfig.i();
        boolean zF = false;
        if (!networkAuthorizationConfigI.f() || networkAuthorizationConfigI.g()) {
            if (networkAuthorizationConfigI.g()) {
                SecurityModuleHolder.INSTANCE.getClass();
                if (SecurityModuleHolder.getSecurityModule() != null) {
                    zF = true;
                } else {
                    BooleanValueFactory.reportError(new ConfigWarning("JWT Authorization enabled but Security Module Missing"));
                }
            } else {
                zF = true;
            }
        } else {
            BooleanValueFactory.reportError(new IllegalStateException("To enable JWT Authorization for all users, isJwtEnabled should be true in NetworkAuthorizationConfig"));
        }
        // Both network checks must pass before the storage and integration checks are evaluated at
        // all.
        boolean zG3 = zG2 && zF;
        if (zG3) {
            StorageSecurityConfig storageSecurityConfigC = helperInstance.initConfig.getStorageSecurityConfig();
            storageSecurityConfigC.getClass();
            boolean z2;
            // When the storage config's d().d() is true, storage encryption requires a security
            // module; otherwise this check passes.
            if (storageSecurityConfigC.d().d()) {
                SecurityModuleHolder.INSTANCE.getClass();
                z2 = SecurityModuleHolder.getSecurityModule() != null;
            } else {
                z2 = true;
            }
            final ConfigWarning configWarning2 = new ConfigWarning("Security Module is missing. Cannot enable Storage Encryption.");
            AppState.INSTANCE.getClass();
            if (AppState.debugEnabled && AppState.strictModeEnabled && !z2) {
                ExecutorProvider.INSTANCE.getClass();
                ExecutorProvider.getExecutor().execute(new ThrowingRunnable(configWarning2, 6));
            }
            if (z2) {
                ConfigListener configListenerV = helperInstance.initConfig.getIntegrationPartner();
                // A null partner maps to -1 and passes, as does any ordinal the switch map sends
                // to neither 1 nor 2; those two values pass only if IntegrationChecker.hasClasses
                // returns true for their single class name.
                int i = configListenerV == null ? -1 : ConfigListenerMappings.$SwitchMap$unnamed$ConfigListener[configListenerV.ordinal()];
                boolean z;
                if (i != 1) {
                    if (i != 2) {
                        z = true;
                    } else {
                        z = new IntegrationChecker().hasClasses(new String[]{"com.segment.analytics.kotlin.destinations.moengage.MoEngageDestination"});
                    }
                } else {
                    z = new IntegrationChecker().hasClasses(new String[]{"com.moengage.mparticle.kits.MoEngageKit"});
                }
                // The warning text concatenates the partner, printing null when none is set; it is
                // built on every path but dispatched only with both AppState flags set and z
                // false.
                final ConfigWarning configWarning3 = new ConfigWarning("Integration artifact is missing for: " + configListenerV);
                if (AppState.debugEnabled && AppState.strictModeEnabled && !z) {
                    ExecutorProvider.INSTANCE.getClass();
                    ExecutorProvider.getExecutor().execute(new ThrowingRunnable(configWarning3, 6));
                }
                // Everything from here to the return is the full initialization path, reached only
                // when all four checks passed.
                if (z) {
                    Logger2.log(sdkInstance.getLogger(), 3, null, null, new InitLogMessage(this$0, 20), 6);
                    Logger2.log(sdkInstance.getLogger(), 3, null, null, new SdkLogMessage(this$0, 29), 6);
                    UncaughtHandlerInstaller handlerInstaller = UncaughtHandlerInstaller.INSTANCE;
                    handlerInstaller.getClass();
                    try {
                        Logger2.Companion loggerCompanion = Logger2.Companion;
                        Logger2.Companion.log(loggerCompanion, 0, null, null, new ConfigSupplier(6), 7);
                        // The lock and the static installed flag keep the handler from being
                        // installed again while installed stays true, even if several instances
                        // initialize; the previous default handler, which may be null, is handed
                        // to ExceptionHandler.
                        synchronized (handlerInstaller) {
                            if (!UncaughtHandlerInstaller.installed) {
                                Logger2.Companion.log(loggerCompanion, 0, null, null, new ConfigSupplier(7), 7);
                                final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(context, defaultUncaughtExceptionHandler));
                                UncaughtHandlerInstaller.installed = true;
                            }
                        }
                    } catch (Throwable th2) {
                        Logger2.Companion.log(Logger2.Companion, 1, th2, null, new ConfigSupplier(6), 4);
                    }
                    try {
                        Logger2.Companion.log(Logger2.Companion, 0, null, null, new JobCancelLog(16), 7);
                        // A null JobScheduler or any other failure here is caught below, so job
                        // cleanup does not stop initialization.
                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        Iterable<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
                        allPendingJobs.getClass();
                        for (JobInfo jobInfo : allPendingJobs) {
                            String packageName = jobInfo.getService().getPackageName();
                            packageName.getClass();
                            // Only pending jobs whose service package name satisfies
                            // kotlin.text.f.t with the given string are cancelled, by their id.
                            if (kotlin.text.f.t(packageName, "com.moengage", false)) {
                                jobScheduler.cancel(jobInfo.getId());
                            }
                        }
                    } catch (Throwable th3) {
                        Logger2.Companion.log(Logger2.Companion, 1, th3, null, new JobCancelLog(16), 4);
                    }
                    // Storage migration: reads the saved encryption state and storage version for
                    // this instance, compares them with the configured storage encryption,
                    // migrates when needed, then saves the configured pair.
                    final StorageMigration storageMigration = new StorageMigration(Objects.requireNonNull(context.getApplicationContext()), sdkInstance);
                    Context context2 = storageMigration.context;
                    final SdkInstance sdkInstance2 = storageMigration.sdkInstance;
                    try {
                        Logger2.log(sdkInstance2.getLogger(), 0, null, null, new ResourceLookupSupplier(storageMigration, 19), 7);
                        String instanceId = sdkInstance2.sdkMeta.instanceId;
                        EncryptionHelper encryptionHelper = EncryptionHelper.INSTANCE;
                        encryptionHelper.getClass();
                        ((StorageProvider) EncryptionHelper.storageProvider.getValue()).getClass();
                        context2.getClass();
                        instanceId.getClass();
                        EncryptionState[] states = EncryptionState.values();
                        PreferenceStore stateStore = EncryptionHelper.getPreferences(context2);
                        // Both preference keys are suffixed with the instance id, so each SDK
                        // instance keeps its own state; when the preferences object is null the
                        // state defaults to NON_ENCRYPTED.
                        String stateKey = "is_storage_encryption_enabled".concat(instanceId);
                        EncryptionState nonEncrypted = EncryptionState.NON_ENCRYPTED;
                        int ordinal = nonEncrypted.ordinal();
                        SharedPreferences statePreferences = stateStore.preferences;
                        // the stored value is the ordinal of the last saved encryption state
                        EncryptionState encryptionState = states[statePreferences != null ? statePreferences.getInt(stateKey, ordinal) : ordinal];
                        PreferenceStore versionStore = EncryptionHelper.getPreferences(context2);
                        String versionKey = "core_moengage_pref_state".concat(instanceId);
                        SharedPreferences versionPreferences = versionStore.preferences;
                        String storedVersion = versionPreferences != null ? versionPreferences.getString(versionKey, null) : null;
                        // An unknown stored name makes valueOf throw IllegalArgumentException, and
                        // an out-of-range stored ordinal throws in the array lookup above; both
                        // land in the catch and skip migration and saving.
                        StorageVersion storageVersionE = storedVersion != null ? StorageVersion.valueOf(storedVersion) : null;
                        EncryptionState encryptionState2 = EncryptionState.ENCRYPTED;
                        boolean z3 = encryptionState == encryptionState2;
                        // A missing version is inferred from the state: ENCRYPTED gives
                        // ENCRYPTED_V1, anything else NON_ENCRYPTED.
                        if (storageVersionE == null) {
                            storageVersionE = z3 ? StorageVersion.ENCRYPTED_V1 : StorageVersion.NON_ENCRYPTED;
                        }
                        boolean zD = sdkInstance2.initConfig.getStorageSecurityConfig().d().d();
                        Logger2.log(sdkInstance2.getLogger(), 0, null, null, new MigrationLog(1, storageMigration, encryptionState, storageVersionE, zD), 7);
                        // Three cases: encrypted data with storage encryption now off is migrated
                        // to non-encrypted; unencrypted data with it on is migrated to encrypted;
                        // encrypted data not yet at ENCRYPTED_V2 with it on goes through
                        // StorageV2Migrator. Example: stored ENCRYPTED with no version and
                        // encryption on gives ENCRYPTED_V1, so the V2 migrator runs. A state
                        // already matching the config runs none.
                        if (!zD && encryptionState == encryptionState2) {
                            Logger2.log(sdkInstance2.getLogger(), 0, null, null, new ResourceLookupSupplier(storageMigration, 20), 7);
                            storageMigration.migrateToNonEncrypted(context2, sdkInstance2, storageVersionE);
                        } else if (zD && encryptionState == nonEncrypted) {
                            Logger2.log(sdkInstance2.getLogger(), 0, null, null, new ResourceLookupSupplier(storageMigration, 21), 7);
                            storageMigration.migrateToEncrypted(sdkInstance2, context2);
                        } else if (zD && encryptionState == encryptionState2 && storageVersionE != StorageVersion.ENCRYPTED_V2) {
                            Logger2.log(sdkInstance2.getLogger(), 0, null, null, new ResourceLookupSupplier(storageMigration, 22), 7);
                            new StorageV2Migrator(context2, sdkInstance2).migrate(storageVersionE);
                        }
                        // The configured pair is saved whether or not a migration ran: (ENCRYPTED,
                        // ENCRYPTED_V2) when storage encryption is on, (NON_ENCRYPTED,
                        // NON_ENCRYPTED) when off, so the next start reads a matching state.
                        storageMigration.saveEncryptionState(sdkInstance2.initConfig.getStorageSecurityConfig().d().d() ? encryptionState2 : nonEncrypted, sdkInstance2.initConfig.getStorageSecurityConfig().d().d() ? StorageVersion.ENCRYPTED_V2 : StorageVersion.NON_ENCRYPTED);
                        Logger2.log(sdkInstance2.getLogger(), 0, null, null, new ResourceLookupSupplier(storageMigration, 23), 7);
                    } catch (Throwable th4) {
                        Logger2.log(sdkInstance2.getLogger(), 1, th4, null, new ResourceLookupSupplier(storageMigration, 24), 4);
                    }
                    // Every flag in the handler's set is applied, in the set's iteration order.
                    final SdkFlagsHandler flagsHandler = SdkStateUtils.getFlagsHandler(sdkInstance);
                    Set setB = flagsHandler.flags;
                    setB.getClass();
                    Logger2.log(flagsHandler.sdkInstance.getLogger(), 0, null, null, new FlagsLog(flagsHandler, 18), 7);
                    for (SdkStateFlag flag : (Set<SdkStateFlag>) setB) {
                        flagsHandler.apply(context, flag);
                    }
                    DebuggerRegistry debuggerRegistry = DebuggerRegistry.INSTANCE;
                    DebuggerType debuggerType = DebuggerType.SDK_DEBUGGER;
                    debuggerRegistry.getClass();
                    DebuggerRegistry.register(context, sdkInstance, debuggerType);
                    final EnvironmentHelper environmentHelper = new EnvironmentHelper();
                    try {
                        Logger2 logger = sdkInstance.getLogger();
                        InitConfig initConfig = sdkInstance.initConfig;
                        Logger2.log(logger, 0, null, null, new StateFactory(environmentHelper, sdkInstance, 8), 7);
                        StorageFactory.INSTANCE.getClass();
                        ReportDataStorage reportDataStorageF = StorageFactory.getRepository(sdkInstance, context);
                        // The saved environment must be read before setEnvironmentType overwrites
                        // it with the configured one; otherwise a switch could never be detected.
                        final EnvironmentType environmentTypeP = reportDataStorageF.localStorage.getSavedEnvironment();
                        Logger2.log(sdkInstance.getLogger(), 0, null, null, new EnvLogMessage(12, environmentHelper, environmentTypeP), 7);
                        final EnvironmentType environmentTypeE = initConfig.getEnvironmentConfig().getEnvironment();
                        reportDataStorageF.setEnvironmentType(environmentTypeE);
                        // No saved environment means a first start, which is only logged and never
                        // counts as a switch.
                        if (environmentTypeP == null) {
                            Logger2.log(sdkInstance.getLogger(), 0, null, null, new ResourceLookupSupplier(environmentHelper, 27), 7);
                        } else {
                            // Debuggability decides how DEFAULT compares. Example: saved DEFAULT
                            // and configured LIVE is a switch only in a debuggable app; saved TEST
                            // and configured DEFAULT is a switch only in a non-debuggable one.
                            boolean zR = SdkUtils.isDebuggable(context);
                            EnvironmentType environmentType = EnvironmentType.DEFAULT;
                            EnvironmentType environmentType2 = EnvironmentType.LIVE;
                            EnvironmentType environmentType3 = EnvironmentType.TEST;
                            // DEFAULT means TEST in debuggable builds and LIVE otherwise, so those pairs are no real switch
                            if (environmentTypeP != environmentTypeE
                                    && (environmentTypeP != environmentType || environmentTypeE != environmentType2 || zR) && ((environmentTypeP != environmentType2 || environmentTypeE != environmentType || zR) && ((environmentTypeP != environmentType || environmentTypeE != environmentType3 || !zR) && (environmentTypeP != environmentType3 || environmentTypeE != environmentType || !zR)))) {
                                Logger2.log(sdkInstance.getLogger(), 0, null, null, new ResourceLookupSupplier(environmentHelper, 29), 7);
                                MoEPermissionHelper.instance.getClass();
                                Logger2.log(sdkInstance.getLogger(), 0, null, null, new PushLogMessages(15), 7);
                                EventTracker.Companion.getClass();
                                // A switch is first tracked as SDK_ENVIRONMENT_SWITCHED, then
                                // handled by handleEnvironmentSwitch.
                                EventTracker.TrackerFactory.getInstance(sdkInstance).track(new TrackedEvent(EventType.SDK_ENVIRONMENT_SWITCHED, false, ButtonComposable.createProperties()));
                                environmentHelper.handleEnvironmentSwitch(sdkInstance, context);
                                Logger2.log(sdkInstance.getLogger(), 0, null, null, new EnvironmentTask(environmentHelper, 0), 7);
                            } else {
                                Logger2.log(sdkInstance.getLogger(), 0, null, null, new ResourceLookupSupplier(environmentHelper, 28), 7);
                            }
                        }
                    } catch (Throwable th6) {
                        Logger2.log(sdkInstance.getLogger(), 1, th6, null, new EnvironmentTask(environmentHelper, 1), 4);
                    }
                    // The network encryption key is stored only when API encryption is enabled,
                    // picked by the same isEncrypted rule as in the validation above.
                    NetworkDataSecurityConfig networkDataSecurityConfigJ = sdkInstance.initConfig.getNetworkRequestConfig().j();
                    if (networkDataSecurityConfigJ.i()) {
                        String strG = sdkInstance.sdkMeta.isEncrypted ? networkDataSecurityConfigJ.g() : networkDataSecurityConfigJ.h();
                        StorageFactory.INSTANCE.getClass();
                        StorageFactory.getRepository(sdkInstance, context).storeEncryptionKey(strG);
                    }
                    PushRegistrar.Companion.getClass();
                    // Push registration runs later on the instance's task handler, carrying the
                    // app version code read from VersionHolder.
                    PushRegistrar pushRegistrarA = PushRegistrar.Factory.getInstance(sdkInstance, context);
                    VersionHolder.INSTANCE.getClass();
                    int i4 = VersionHolder.getAppMeta(context).versionCode;
                    pushRegistrarA.sdkInstance.getTaskHandler().submit(new PushTask(pushRegistrarA, i4, 4));
                    // onInitComplete is reached only on the full path; the block below does not
                    // call it.
                    this$0.onInitComplete(sdkInstance, context);
                    return;
                }
            }
        }
        // Reached only when a check failed. A null application throws NullPointerException here,
        // outside the try, so it escapes initSdk.
        application.getClass();
        try {
            // Locking on the Kotlin class object of InitHelper serializes this block across all
            // InitHelper instances; LogTag setup, controller attach and the SdkTask submission
            // happen in that order under the lock.
            synchronized (Reflection.getOrCreateKotlinClass(InitHelper.class)) {
                Logger2.log(initHelper.sdkInstance.getLogger(), 0, null, null, new HelperLogMessage(initHelper, 6), 7);
                LogTag.instance.getClass();
                LogTag.setup(application);
                StorageFactory.INSTANCE.getClass();
                StorageFactory.getController(initHelper.sdkInstance).attach(application);
                initHelper.sdkInstance.getTaskHandler().execute(new SdkTask(29, initHelper, application));
                Logger2.log(initHelper.sdkInstance.getLogger(), 3, null, null, new HelperLogMessage(initHelper, 7), 6);
            }
        } catch (Throwable th8) {
            Logger2.log(initHelper.sdkInstance.getLogger(), 1, th8, null, new HelperLogMessage(initHelper, 8), 4);
        }
    }

    @Override
    public final void run() {
        // Each case reinterprets the four fields; the field names match case 6's use, and other
        // cases store different types in them.
        switch (this.taskId) {
            case 0:
                androidx.media3.exoplayer.source.preload.a this$0 = (androidx.media3.exoplayer.source.preload.a) this.target;
                final MediaItem mediaItem = (MediaItem) this.context;
                final ItemPredicate itemPredicate = (ItemPredicate) this.sdkInstance;
                final PreloadCallback preloadCallback = (PreloadCallback) this.application;
                // The callback task is posted through e_3.g and e() is called only when c returns
                // non-null and the predicate accepts that value; otherwise nothing happens.
                Object objC = this$0.c(mediaItem);
                if (objC != null && itemPredicate.apply(objC)) {
                    this$0.e_3.g(-1, new PreloadCallbackTask(preloadCallback, 1));
                    this$0.e();
                }
                break;
            case 1:
                androidx.media3.exoplayer.source.preload.a this$02 = (androidx.media3.exoplayer.source.preload.a) this.target;
                final androidx.media3.exoplayer.source.preload.c preloadItem = (androidx.media3.exoplayer.source.preload.c) this.context;
                final PreloadPredicate preloadPredicate = (PreloadPredicate) this.sdkInstance;
                final PreloadCallback preloadCallback2 = (PreloadCallback) this.application;
                // Same as case 0, but the lookup goes through b with a preload item, and the
                // PreloadCallbackTask gets 0 instead of 1.
                Object objB = this$02.b(preloadItem);
                if (objB != null && preloadPredicate.apply(objB)) {
                    this$02.e_3.g(-1, new PreloadCallbackTask(preloadCallback2, 0));
                    this$02.e();
                }
                break;
            // Downloads one image, stores it under a hash of its URL in this workspace, and counts
            // it only if the store then reports it present.
            case 2:
                BitmapTask this$03 = (BitmapTask) this.target;
                SdkInstance taskInstance = this$03.sdkInstance;
                String imageUrl = (String) this.context;
                CacheHolder imageStoreCache = (CacheHolder) this.sdkInstance;
                int[] imagesDownloaded = (int[]) this.application;
                try {
                    Logger2.log(taskInstance.getLogger(), 0, null, null, new ImageLogMessage(this$03, 3, imageUrl), 7);
                    Bitmap bitmapLoad = ImageLoader.load(taskInstance.initConfig.getNetworkRequestConfig().h(), imageUrl);
                    // A null bitmap is skipped silently: nothing is saved, logged or counted.
                    if (bitmapLoad != null) {
                        String workspaceId = this$03.storage.meta.instanceId;
                        ImageStore imageStore = imageStoreCache.imageStore;
                        workspaceId.getClass();
                        boolean saved;
                        try {
                            // the hash helper may throw NoSuchAlgorithmException without declaring it
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            // The key is the sha256Hash of the URL, so repeated downloads of one
                            // URL map to the same key.
                            String imageKey = SdkUtils.sha256Hash(imageUrl);
                            imageStore.save(workspaceId, imageKey, bitmapLoad);
                            saved = imageStore.exists(workspaceId, imageKey);
                        } catch (NoSuchAlgorithmException e1) {
                            Logger2.log(imageStoreCache.sdkInstance.getLogger(), 1, e1, null, new SdkLogMessage(imageStoreCache, 6), 4);
                            saved = false;
                        }
                        if (saved) {
                            Logger2.log(taskInstance.getLogger(), 0, null, null, new ImageLogMessage(this$03, 4, imageUrl), 7);
                            // imagesDownloaded is a one-element array so whoever created it can
                            // read the count; each confirmed save adds one.
                            imagesDownloaded[0] = imagesDownloaded[0] + 1;
                        }
                    }
                } catch (Throwable th) {
                    // Any other failure, such as in loading, is logged and leaves the counter
                    // unchanged.
                    Logger2.log(taskInstance.getLogger(), 1, th, null, new ImageErrorLog(this$03, 18), 4);
                }
                break;
            // Schedules one transport event: the backend named by the context is looked up, and
            // the callback is told the outcome, with null meaning success.
            case 3:
                EventScheduler this$04 = (EventScheduler) this.target;
                final TransportContext transportContext = (TransportContext) this.context;
                final ResultCallback callback = (ResultCallback) this.sdkInstance;
                final EventInternal event = (EventInternal) this.application;
                Logger logger = EventScheduler.LOGGER;
                this$04.getClass();
                Logger schedulerLogger = EventScheduler.LOGGER;
                try {
                    BackendLookup backendRegistry = this$04.backendRegistry;
                    String strB = transportContext.b();
                    Backend backendA = ((DefaultBackendLookup) backendRegistry).get(strB);
                    // An unregistered backend name is logged and reported to the callback as
                    // IllegalArgumentException; nothing is stored.
                    if (backendA == null) {
                        String str = "Transport backend '" + transportContext.b() + "' is not registered";
                        schedulerLogger.warning(str);
                        callback.onSchedule(new IllegalArgumentException(str));
                    } else {
                        // The backend decorates the event before ScheduledEventTask runs under the
                        // guard, and the callback is notified only after runGuarded returns.
                        final EventInternal eventInternalA = ((EventEncoder2) backendA).decorate(event);
                        TaskExecutor taskExecutor = this$04.guard;
                        ScheduledEventTask scheduledTask = new ScheduledEventTask(this$04, transportContext, eventInternalA, 2);
                        ((EventStore) taskExecutor).runGuarded(scheduledTask);
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any Exception from lookup, decoration or the guarded task goes to the
                    // callback; throwables that are not Exceptions propagate out of run.
                    schedulerLogger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                break;
            case 4:
                // Passes the four fields unchanged to DuiInterface.j.
                DuiInterface.j((DuiInterface) this.target, (String) this.context, (String) this.sdkInstance, (SdkTracker) this.application);
                break;
            case 5:
                UserAttributeSetter this$05 = (UserAttributeSetter) this.target;
                SdkInstance setterInstance = this$05.sdkInstance;
                final String attributeName = (String) this.context;
                Context context3 = (Context) this.sdkInstance;
                final String attributeValue = (String) this.application;
                try {
                    // The attribute is set only when the SDK is enabled, tracking is not disabled
                    // in the config, and StringsKt.R of the name is false; failures are logged.
                    if (SdkStateUtils.isSdkEnabled(setterInstance) && !setterInstance.initConfig.getTrackingConfig().isDisabled() && !StringsKt.R(attributeName)) {
                        this$05.setAttribute(context3, attributeName, attributeValue);
                    }
                } catch (Throwable th2) {
                    Logger2.log(setterInstance.getLogger(), 1, th2, null, new EnvironmentTask(this$05, 21), 4);
                }
                break;
            case 6:
                initSdk();
                break;
            case 7:
                SdkInstance this_sdkInstance = (SdkInstance) this.target;
                Context context4 = (Context) this.context;
                String pushService = (String) this.sdkInstance;
                PushPayload pushPayload = (PushPayload) this.application;
                PushConfig2 pushConfig2 = PushConfig2.INSTANCE;
                PushHandler.Companion.getClass();
                // Each instance id gets its PushHandler from the shared instances map through
                // getOrCreate with a StateFactory, and that handler processes the payload for the
                // named service.
                this_sdkInstance.getClass();
                ((PushHandler) PushHandler.instances.getOrCreate(this_sdkInstance.sdkMeta.instanceId, new StateFactory(this_sdkInstance, 1))).handle(context4, pushService, pushPayload);
                break;
            case 8:
                List schedulers = (List) this.target;
                WorkIdentifier workSpec = (WorkIdentifier) this.context;
                Configuration configuration = (Configuration) this.sdkInstance;
                WorkDatabase workDatabase = (WorkDatabase) this.application;
                String tag = SchedulerUtils.TAG;
                // The work is cancelled on every scheduler first, then SchedulerUtils.schedule
                // runs over the same list with the configuration and database.
                for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                    scheduler.cancel(workSpec.workSpecId);
                }
                SchedulerUtils.schedule(configuration, workDatabase, schedulers);
                break;
            case 9:
                // Passes the four fields unchanged to TrackerFallback.a.
                TrackerFallback.a((TrackerFallback) this.target, (JuspayServices) this.context, (JSONObject) this.sdkInstance, (LogType) this.application);
                break;
            // Flushes a MessageBuffer for one tracker label: the pending title is sent only when
            // present, then the metrics map and the log list, each only when non-empty.
            default:
                MessageBuffer this$07 = (MessageBuffer) this.target;
                String trackerLabel = (String) this.context;
                Map metrics = (Map) this.sdkInstance;
                List logs = (List) this.application;
                MessageSender messageSender = this$07.sender;
                AtomicMarkableReference atomicMarkableReference = this$07.pending;
                // The title is read from the AtomicMarkableReference; its mark is not consulted.
                if (((String) atomicMarkableReference.getReference()) != null) {
                    messageSender.sendTitle(trackerLabel, (String) atomicMarkableReference.getReference());
                }
                if (!metrics.isEmpty()) {
                    messageSender.sendMap(trackerLabel, metrics, false);
                }
                if (!logs.isEmpty()) {
                    messageSender.sendList(trackerLabel, logs);
                }
                break;
        }
    }
}
