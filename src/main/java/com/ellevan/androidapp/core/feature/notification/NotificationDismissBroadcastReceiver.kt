package com.ellevan.androidapp.core.feature.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import unnamed.DataStoreHolder
import unnamed.NotificationDismissTracker

/**
 * Receives a notification's dismissal: its delete intent when the user swipes it away, or its
 * dismiss button, which carries the notification's id as `notif_id` to cancel. Either way the
 * dismissal is tracked with the campaign extras the notification carried.
 */
class NotificationDismissBroadcastReceiver : BroadcastReceiver(), DataStoreHolder, KoinComponent {

    override val dataStoreManager: DataStoreManager by inject()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_DISMISS) return
        val id = intent.getIntExtra("notif_id", -1)
        if (id != -1) NotificationManagerCompat.from(context).cancel(id)
        val extras = intent.extras ?: Bundle()
        val pending = goAsync()
        scope.launch {
            try {
                NotificationDismissTracker(extras, this@NotificationDismissBroadcastReceiver).run()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_DISMISS = "DISMISS_NOTIFICATION"

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
