/*
 * Turns a server ConfigResponse into the grouped settings of SdkConfig2. Along the way it converts
 * text access states to booleans, scales some durations by 1000, and merges or copies collection
 * values. buildSdkConfig reads every field in a single pass. parseAccessState is the shared
 * converter, so any state it does not recognise, including null, switches that feature off.
 */
package unnamed

import com.moengage.core.internal.model.network.config.ConfigResponse

object ConfigResponseMapper {

    /**
     * Fields multiplied by 1000L are worked out in Long arithmetic, so a raw 30 becomes 30000.
     * Others, such as inAppInitDelay and appBatchInterval, pass through unscaled.
     */
    fun buildSdkConfig(response: ConfigResponse): SdkConfig2 {
        // defaultContentTypes starts as a new HashSet copy of ConfigDefaults.contentTypes before
        // the response's types are added, so the shared defaults stay unchanged; disabledActions
        // is also a fresh HashSet. maxRetries is looked up in ConfigValueMappings.levels and falls
        // back to 0 when that map has no entry for the value. predictiveEndPoint is kept only if
        // it is not blank and contains .moengage.com; otherwise it is null.
        return SdkConfig2(
            sdkEnabled = parseAccessState(response.W()),
            flags = ConfigFlags(
                smartTriggerEnabled = parseAccessState(response.G0()),
                debugLogEnabled = parseAccessState(response.A0()),
                atkEnabled = parseAccessState(response.a1()),
                geofenceEnabled = parseAccessState(response.i1()),
                rttCollectionEnabled = parseAccessState(response.i0()),
                personalisationEnabled = ConfigValueWrapper(parseAccessState(response.k0())),
                remoteLoggingEnabled = parseAccessState(response.U0())
            ),
            limits = ConfigLimits(
                minSessionInterval = response.s0(),
                batchDataLimit = response.O0(),
                maxInAppsPerSession = response.w0(),
                batchSize = response.c0(),
                defaultContentTypes = HashSet(ConfigDefaults.contentTypes)
                    .apply { addAll(response.y0()) },
                dataSyncSleepTime = response.s1() * 1000L,
                geofenceLimit = response.g0(),
                gdprResponseLimit = response.e0(),
                inboxEnabled = parseAccessState(response.M0()),
                disabledActions = HashSet(response.w1()),
                inAppLimitPerCampaign = response.Y(),
                maxPushToDelivered = response.g1(),
                resetPushCountEnabled = parseAccessState(response.A1()),
                externalIds = response.u0(),
                networkLogsLimit = response.u1(),
                maxInAppsPerTrigger = response.a0(),
                dataDeletionDuration = response.Y0() * 1000L,
                batchDataServerLimit = response.W0(),
            ),
            timers = ConfigTimers(
                inAppTriggerDelay = response.m1() * 1000L,
                inAppInitDelay = response.o1()
            ),
            retention = ConfigRetention(
                dataRetentionPeriod = response.c1() * 1000L,
                screenTimeLimit = response.y1(),
                appBatchInterval = response.C0()
            ),
            network = ConfigNetwork(
                maxRetries = ConfigValueMappings.levels[response.K0()] ?: 0,
                userUniqueIdEnabled = parseAccessState(response.e1()),
            ),
            syncWindow = ConfigSyncWindow(
                activityMetaResetAt = response.k1() * 1000L
            ),
            featureFlags = ConfigFeatureFlags(
                useFCMInstanceId = parseAccessState(response.I0())
            ),
            remoteNetworkConfig = RemoteNetworkConfig(
                sdkAuth = parseAccessState(response.E0())
            ),
            storageClearTime = response.q1() * 1000L,
            pushSettings = ConfigPushSettings(
                pushEnabled = parseAccessState(response.o0()),
                pushAmpApiKey = response.m0()
            ),
            privacy = ConfigPrivacy(
                fetchIdSupport = parseAccessState(response.U())
            ),
            endpoints = ConfigEndpoint(
                predictiveEndPoint = response.q0()
                    ?.takeIf { it.isNotBlank() && it.contains(".moengage.com") }
            ),
            logging = ConfigLoggingSettings(
                remoteLogsReportingMiss = response.Q0(),
                remoteLogsReportingLevel = response.S0(),
            )
        )
    }

    /**
     * Only the exact strings allowed and blocked are recognised. Anything else, such as null or
     * Allowed, logs Invalid State and returns false, the same result as blocked.
     */
    fun parseAccessState(str: String?): Boolean {
        return when (str) {
            "allowed" -> true
            "blocked" -> false
            else -> Logger4.error("Invalid State").let { false }
        }
    }
}
