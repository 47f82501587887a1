/*
 * Routes incoming Android intents to in-app destinations through the router and records where each
 * launch came from. handleIntent checks its cases in a fixed order: notification dismissal,
 * notification payload, user-opened data URI, non-user data URI, then any remaining data URI.
 * Dismissal falls through to the later checks, while each routing branch returns once it has run.
 * URIs go through handleUri, which filters by scheme and host before parsing. processIntentAsync
 * then passes the intent to the data store.
 */
package unnamed

import story.tv.drama.reels.app.NavRoute
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

class DeepLinkHandler2(
    private val router: DeepLinkViewModel,
    private val context: Context,
    private val dataStoreManager: DataStoreManager,
    private val remoteConfig: RemoteConfig
    ) {
    /**
     * Created on first use and kept for the handler's lifetime. Only processIntentAsync launches
     * in it, so the data store call starts on the main dispatcher.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    fun handleIntent(intent: Intent, fromUser: Boolean) {
        // 1. Dismiss Notification, then keep handling the intent
        if (intent.action == "DISMISS_NOTIFICATION") {
            try {
                // -1 is the default for a missing extra, so cancel runs only when an id was
                // supplied. Any exception here is swallowed so the checks below still run.
                val notificationId = intent.getIntExtra("notif_id", -1)
                if (notificationId != -1) {
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }
            } catch (e: Exception) {
                // Ignored; the rest of the intent is still handled.
            }
        }

        // 2. Notification payload intent
        if (fromUser && intent.extras?.getString("payload")?.isNotBlank() == true) {
            intent.extras?.let { extras ->
                if (!extras.isEmpty) {
                    // Reads every extra once; failures are ignored.
                    try {
                        for (key in extras.keySet()) {
                            extras.get(key)
                        }
                    } catch (e: Exception) {
                    }
                }

                val keysToCheck = listOf(
                    "action",
                    "show_id",
                    "start_offset",
                    "notification_id",
                    "title",
                    "body",
                    "payload",
                    "notification_data"
                )

                // Keeps only the listed keys whose string extra is present and non-blank; for
                // example payload="x" with title="" gives a map holding just payload.
                val valuesMap = keysToCheck.mapNotNull { key ->
                    val value = extras.getString(key)?.takeIf { it.isNotBlank() }
                    if (value != null) key to value else null
                }.toMap()

                if (valuesMap.isNotEmpty()) {
                    val payloadString = valuesMap["payload"]
                    if (payloadString != null) {
                        // The payload string is parsed as a destination directly, without the
                        // scheme and host filter that handleUri applies to URIs.
                        val destination = router.navigation.parse(payloadString)

                        router.handleDestination(
                            destination = destination,
                            fromUser = fromUser,
                            source = "notification"
                        )

                        // Track launch source
                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs on a new IO scope after routing; this job is not tied to the
                            // handler's own scope.
                            SaveLaunchSource(AppLaunchSourceType.NOTIFICATION)()
                        }

                    } else {
                        // Fallback: parse the destination from the collected values
                        val destination = try {
                            val bundle = toBundle(valuesMap)
                            parseDestination(bundle)
                        } catch (e: Exception) {
                            DeepLinkAction.Home
                        }

                        router.handleDestination(
                            destination = destination,
                            fromUser = fromUser,
                            source = "notification"
                        )

                        // Track launch source
                        CoroutineScope(Dispatchers.IO).launch {
                            SaveLaunchSource(AppLaunchSourceType.NOTIFICATION)()
                        }
                    }
                }
                // Returning here keeps the URI branches below from routing the same intent a
                // second time.
                processIntentAsync(intent)
                return
            }
        }

        // 3. Notification intent
        if (fromUser && intent.action == null && intent.data != null) {
            // Reached only with no action, a data URI and fromUser true, so the URI is labelled
            // "notification"; the branch below labels the same shape "deeplink" when fromUser is
            // false.
            intent.data?.let {
                handleUri(it, fromUser, "notification")
                processIntentAsync(intent)
                return
            }
        }

        // 4. Deep link
        if (!fromUser && intent.action == null && intent.data != null) {
            intent.data?.let {
                handleUri(it, fromUser, "deeplink")
                processIntentAsync(intent)
                return
            }
        }

        // 5. General
        intent.data?.let { uri ->
            handleUri(uri, fromUser, "deeplink")
            // Reached when the intent has an action, such as DISMISS_NOTIFICATION with a URI. The
            // data store sees the intent only if the fromNotification extra is true.
            if (intent.extras?.getBoolean("fromNotification") == true) {
                processIntentAsync(intent)
            }
        }
    }

    fun handleUri(uri: Uri, fromUser: Boolean, source: String) {
        // Lowercased so the comparisons below ignore case in the incoming URI.
        val scheme = uri.scheme?.lowercase()
        val host = uri.host?.lowercase()

        // Example: https with the configured web host passes, as does the app scheme with host
        // "shows". https with any other host, or the app scheme with host "settings", is dropped:
        // nothing is routed and no launch source is saved.
        val isValidDeeplink = when {
            scheme == "https" || scheme == "http" -> {
                // Only the configured web host
                host in setOf(remoteConfig.deepLinkConfig.webHost)
            }
            scheme == remoteConfig.deepLinkConfig.scheme -> {
                // The app's own scheme
                host in setOf("shows", "premium", "profile","app","sectioncontent","explore")
            }

            else -> false
        }

        if (isValidDeeplink) {
            val destination = router.navigation.parse(uri.toString())
            router.handleDestination(destination, fromUser, source)
            CoroutineScope(Dispatchers.IO).launch {
                SaveLaunchSource(source, AppLaunchSourceType.DEEPLINK)()
            }
        }
    }

    fun processIntentAsync(intent: Intent) {
        scope.launch {
            dataStoreManager.processIntent(intent)
        }
    }
}
