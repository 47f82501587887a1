/*
 * Dispatches each two-argument call by id, mostly as Koin factories that cast the arguments to a
 * Scope and ParametersHolder and build objects from what the scope already resolves. The factories
 * chain through the scope: case 10 wraps the application, case 11 builds the Room database from
 * it, case 1 takes its DAO, and cases 5, 6 and 8 build on that DAO, with case 7 taking types of
 * the same names. On the network side, case 9 creates an OkHttp engine, case 2 builds an
 * HttpClient from a resolved engine, and cases 3 and 4 layer the API and remote source on top. Id
 * 0 and the fallback branch save state: one into a navigation Bundle, the other into a map of
 * saved registry states.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.datastore.core.okio.OkioStorage
import androidx.navigation.NavController
import androidx.room.Room
import androidx.room.RoomDatabase
import com.greenhorn.neuronet.data.database.NeuronetDatabase
import com.greenhorn.neuronet.domain.model.NeuronetConfig
import com.galdafen.di.provideApi
import com.galdafen.di.provideBillingClient
import com.galdafen.di.providePurchaseManager
import com.galdafen.di.provideRepository
import com.galdafen.di.provideStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Several two-argument callbacks sharing one class; [id] selects which one runs.
 */
class KoinDefinitions(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts the arguments to the types it expects, so a wrong argument type throws
     * ClassCastException; every id above 28 takes the fallback branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> {
                // Saves the navigation controller state into a bundle
                val navController: NavController = second as HostNavController
                val impl = navController.b_3
                val namesStates = impl.backStackStates
                val backStackState = impl.backQueue
                val destIdMap = impl.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = BundleBuilder.bundleOf()
                for ((name, navigator) in impl.navigatorProvider.navigators.toMap()) {
                    val savedState = navigator!!.onSaveState()
                    if (savedState != null) {
                        navigatorNames.add(name)
                        navigatorState.putBundle(name, savedState)
                    }
                }
                // Stays null until the first non-empty section needs a bundle, so a controller
                // with nothing to save returns null.
                var navControllerState: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    navControllerState = BundleBuilder.bundleOf()
                    BundleWriter.putStringList(
                        navigatorState,
                        "android-support-nav:controller:navigatorState:names",
                        navigatorNames
                    )
                    navControllerState.putBundle("android-support-nav:controller:navigatorState", navigatorState)
                }
                if (backStackState.isNotEmpty()) {
                    if (navControllerState == null) {
                        navControllerState = BundleBuilder.bundleOf()
                    }
                    val backStackStates = ArrayList<Bundle>()
                    // Entries are written in queue order, one bundle per entry, into a single list
                    // under the backStack key.
                    for (backStackItem in backStackState) {
                        backStackStates.add(BackStackWriter(backStackItem).writeState())
                    }
                    BundleWriter.putBundleList(
                        navControllerState,
                        "android-support-nav:controller:backStack",
                        backStackStates
                    )
                }
                if (destIdMap.isNotEmpty()) {
                    if (navControllerState == null) {
                        navControllerState = BundleBuilder.bundleOf()
                    }
                    val backStackDestIds = IntArray(destIdMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    // Destination ids and back-stack ids are written as two parallel arrays, with
                    // position n in one pairing with position n in the other, and a null id stored
                    // as an empty string: {5 -> "a", 9 -> null} becomes [5, 9] and ["a", ""].
                    for ((key, value) in destIdMap.entries) {
                        backStackDestIds[index++] = key
                        backStackIds.add(value ?: "")
                    }
                    navControllerState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    BundleWriter.putStringList(
                        navControllerState,
                        "android-support-nav:controller:backStackIds",
                        backStackIds
                    )
                }
                if (namesStates.isNotEmpty()) {
                    if (navControllerState == null) {
                        navControllerState = BundleBuilder.bundleOf()
                    }

                    val backStackNames = ArrayList<String>()
                    // Each named stack goes under its own key, formed by appending the name to the
                    // base key, and the names list stored under the base key records which
                    // suffixed keys exist.
                    for ((name, backStackStates) in namesStates.entries) {
                        backStackNames.add(name)
                        val bundles = ArrayList<Bundle>()
                        for (state in backStackStates) {
                            bundles.add(state.writeState())
                        }
                        BundleWriter.putBundleList(
                            navControllerState,
                            "android-support-nav:controller:backStackStates:" + name,
                            bundles
                        )
                    }
                    BundleWriter.putStringList(
                        navControllerState,
                        "android-support-nav:controller:backStackStates",
                        backStackNames
                    )
                }
                // The flag is written only when true, so a false value adds no key to the bundle.
                if (navController.e) {
                    if (navControllerState == null) {
                        navControllerState = BundleBuilder.bundleOf()
                    }
                    navControllerState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                }
                return navControllerState
            }
            // Resolves the database through ScopeResolver with the caller's parameters and returns
            // its DAO.
            1 -> return (ScopeResolver.resolve(
                first as Scope,
                second as ParametersHolder,
                NeuronetDatabase::class.java,
                null,
                null
            ) as NeuronetDatabase).neuronetDao()
            2 -> {
                val scope = first as Scope
                // The engine is resolved with the caller's parameters, and the logging switch is
                // read from NeuronetConfig at build time.
                val engine = ScopeResolver.resolve(
                    scope,
                    second as ParametersHolder,
                    HttpClientEngine::class.java,
                    null,
                    null
                ) as HttpClientEngine
                val loggingEnabled = scope.get<NeuronetConfig>().isLoggingEnabled
                return HttpClient(engine, HttpClientSetup(loggingEnabled, 5))
            }
            3 -> {
                val scope = first as Scope
                // NeuronetConfig is looked up separately for each field: base URL, API key and
                // client id.
                return NeuronetApi(
                    scope.get<HttpClient>(),
                    scope.get<NeuronetConfig>().baseUrl,
                    scope.get<NeuronetConfig>().apiKey,
                    scope.get<NeuronetConfig>().clientId
                )
            }
            4 -> {
                val scope = first as Scope
                return NeuronetRemoteSource(scope.get<RequestContextProvider>(), scope.get<NeuronetApi>())
            }
            5 -> {
                val scope = first as Scope
                return EventStoreImpl(scope.get<NeuronetDao>())
            }
            6 -> {
                val scope = first as Scope
                return QueueStoreImpl(scope.get<NeuronetDao>())
            }
            7 -> {
                val scope = first as Scope
                // The stores and the sender are fetched from the scope by type.
                return NeuronetClient(
                    scope.get<NeuronetConfig>(),
                    scope.get<EventStore>(),
                    scope.get<QueueStore>(),
                    scope.get<BatchSender>()
                )
            }
            8 -> {
                val scope = first as Scope
                // The batch size is read from the config once, when the sender is built.
                return BatchSender(scope.get<NeuronetDao>(), scope.get<NeuronetConfig>().batchSize)
            }
            9 -> return OkHttp.create()
            10 -> {
                val scope = first as Scope
                // Wraps the Android application so that case 11 can reach its application context.
                return NeuronetContext(scope.androidApplication())
            }
            11 -> {
                // Takes the application context from the wrapped object, then builds the database
                // file neuronet.db with DatabaseDriver and write-ahead logging.
                val applicationContext = (ScopeResolver.resolve(
                    first as Scope,
                    second as ParametersHolder,
                    NeuronetContext::class.java,
                    null,
                    null
                ) as NeuronetContext).context.applicationContext
                return Room.databaseBuilder(applicationContext, NeuronetDatabase::class.java, "neuronet.db")
                    .setDriver(DatabaseDriver())
                    .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                    .build()
            }
            12 -> {
                val scope = first as Scope
                return CombinedRepository(scope.get<PrimarySource>(), scope.get<SecondarySource>())
            }
            13 -> return OkioStorage.c(first as StoragePath, second as StorageFileSystem)
            14 -> {
                val scope = first as Scope
                return SessionManager(scope.get<SessionStore>())
            }
            // Cases 15 to 18 forward a nullable Int index to the matching IndexedProvider lookup;
            // the result is returned unchanged.
            15 -> return (first as IndexedProvider).keyFor(second as Int?)
            16 -> return (first as IndexedProvider).contentTypeFor(second as Int?)
            17 -> return (first as IndexedProvider).spanFor(second as Int?)
            18 -> return (first as IndexedProvider).itemFor(second as Int?)
            // Cases 19 to 23 delegate to the paygate provider functions, passing the scope and
            // parameters through unchanged.
            19 -> return provideBillingClient(first as Scope, second as ParametersHolder)
            20 -> return provideApi(first as Scope, second as ParametersHolder)
            21 -> return provideRepository(first as Scope, second as ParametersHolder)
            22 -> return providePurchaseManager(first as Scope, second as ParametersHolder)
            23 -> return provideStore(first as Scope, second as ParametersHolder)
            // Cases 24 and 25 return shared values without using either argument.
            24 -> return DefaultEnvironment
            25 -> return AppContextHolder.applicationContext
            26 -> {
                val scope = first as Scope
                // The cast requires the FeatureConfig in the scope to be a FeatureConfigImpl,
                // whose options feed the FeatureLoader; Context is fetched twice, once for the
                // controller and once for the loader.
                val config = scope.get<FeatureConfig>() as FeatureConfigImpl
                return FeatureController(
                    scope.get<Context>(),
                    config,
                    FeatureLoader(scope.get<Context>(), config.options),
                    scope.get<FeatureTracker>()
                )
            }
            // Ignores the first argument and requires the holder's current value to be a Float.
            27 -> return (second as AnimatedValueHolder).state.current() as Float
            28 -> return SafeCollector.a(first as Int, second as CoroutineContext.Element)
            else -> {
                // Saves every registry's state, dropping entries whose saved state is empty
                val holderState = second as SaveableStateHolderState
                // The registries are scanned as a grouped table: metadata holds one Long per group
                // of eight slots with one byte per slot, and keys and values share the slot index.
                val savedStates = holderState.savedStates
                val registries = holderState.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // Groups 0 through metadata.size - 2 are visited, so with 3 metadata words
                // lastIndex is 1 and groups 0 and 1 are scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // skip groups in which no slot is in use
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastIndex and 7 for the last one: at
                            // groupIndex 1 with lastIndex 1, (0).inv() is -1, its top bit shifted
                            // down is 1, and 8 - 1 = 7.
                            val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                            for (slotIndex in 0 until slotCount) {
                                // A low byte below 128 marks a slot in use; markers are read from
                                // the lowest byte upward.
                                if ((slots and 0xffL) < 128L) {
                                    // For example, group 2 slot 3 maps to index 2 * 8 + 3 = 19.
                                    val index = (groupIndex shl 3) + slotIndex
                                    val key = keys[index]
                                    val saved = (values[index] as SaveableRegistry).performSave()
                                    // An empty save removes any earlier entry for that key, so no
                                    // outdated state remains under it.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates[key] = saved
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the last group scans fewer than eight slots, so this ends the
                            // loop once it is done.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // Returns null rather than an empty map when nothing is saved.
                return if (savedStates.isNotEmpty()) savedStates else null
            }
        }
    }
}
