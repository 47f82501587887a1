// Stand-in for MoEngage core's entry points (not served): initialising the default instance (its app-open sync) and MoEAnalyticsHelper's logoutUser.
package com.moengage.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import story.tv.drama.reels.core.data.AppProperties
import unnamed.ComponentContext
import unnamed.InstanceMeta
import unnamed.Job
import unnamed.LogoutHandler
import unnamed.Logger2
import unnamed.ObserverHelper
import unnamed.ReportsManager
import unnamed.SyncStateHolder
import unnamed.SyncTrigger

/**
 * The default instance is made for the app id of the setting [APP_ID]. When the app comes to the
 * foreground it asks for config, sends the device data and sends the pending reports, as the SDK
 * does on app open.
 */
object MoEngage {
    const val APP_ID = "moengage_app_id"

    @Volatile
    var defaultInstance: ComponentContext? = null
        private set

    fun initialiseDefaultInstance(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) onAppOpen(application)
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) SyncStateHolder.appState = false
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private fun onAppOpen(context: Context) {
        val appId = AppProperties.get(APP_ID)
        if (appId.isBlank()) {
            Logger2.log(2) { "MoEngage: no app id set, the SDK stays off" }
            return
        }
        val instance = defaultInstance?.takeIf { it.instanceMeta.instanceId == appId }
            ?: ComponentContext(InstanceMeta(appId)).also { defaultInstance = it }
        SyncStateHolder.appState = true
        instance.taskHandler.execute(Job("APP_OPEN_SYNC", true) {
            val repository = ObserverHelper.getRepository(instance, context)
            repository.syncConfig()
            repository.syncDeviceData()
            ReportsManager.syncReports(context, instance, SyncTrigger.APP_OPEN, false)
        })
    }
}

object MoEAnalyticsHelper {
    /** Logs the user out of the default instance: tracks the logout, sends it and clears the user. */
    fun logoutUser(context: Context) {
        val instance = MoEngage.defaultInstance ?: return
        instance.taskHandler.execute(Job("LOGOUT_USER", true) {
            LogoutHandler(instance).logout(context.applicationContext, false)
        })
    }
}
