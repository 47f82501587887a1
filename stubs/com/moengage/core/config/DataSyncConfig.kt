// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

/** Whether data syncs in the background, the periodic interval (-1: default) and whether a sync runs on app background. */
class DataSyncConfig(
    val isBackgroundDataSyncEnabled: Boolean,
    val periodicSyncInterval: Long,
    val isBackgroundSyncOnAppBackgroundEnabled: Boolean,
)
