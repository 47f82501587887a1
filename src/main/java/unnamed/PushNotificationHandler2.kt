/*
 * Turns an incoming push Bundle into a tray notification, or records it as a campaign that is
 * received but not shown. handlePushPayload runs under a lock and applies a chain of checks:
 * payload support, SDK state, environment, duplicates, expiry, silent push, validity and tag
 * recency. Each rejection throws an exception that is only logged. A passing campaign gets a base
 * builder from buildNotification and may be restyled by buildTemplateNotification or an image
 * style. It is posted under one tag, sometimes twice, with the second post silent. Per-campaign
 * state lives in the forwarding storage: storeCampaignState writes it, and syncStoredCampaign and
 * the tag-recency check read it.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat.Action
import androidx.core.app.NotificationCompat.Builder

import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.MoEPushWorker
import com.moengage.pushbase.internal.b
import com.moengage.pushbase.push.PushMessageListener

import org.json.JSONArray
import org.json.JSONObject

class PushNotificationHandler2(
  val sdkInstance: SdkInstance,
) {

  /**
   * Monitor for handlePushPayload, so only one payload is processed at a time on this instance,
   * including posting to the tray.
   */
  val lock = Any()

  /**
   * Shares this handler's sdkInstance, so its checks and logs apply to the same SDK instance.
   */
  val evaluator = PushNotificationHandler(
    sdkInstance as ComponentContext,
  )

  /**
   * Captured at construction and read again at the start of the display path in handlePushPayload,
   * so a listener registered after construction is still used.
   */
  var listener: PushMessageListener = SdkRegistry.getInstance(sdkInstance).listener

  /**
   * Handles the incoming push.
   *
   * @param context Android context
   * @param payload push payload.
   */
  fun handlePushPayload(context: Context, payload: Bundle) {
    synchronized(lock) {
      // Stays null until the tracking id is read after the expiry check. The finally block clears
      // a tracking id only for campaigns that got at least that far.
      var campaignId: String? = null
      // Every rejection below throws IllegalStateException into the catch that logs at level 1.
      // The caller never sees a failure, and the finally block still runs.
      try {
        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = PushLogMessage(this, 5),
        )
        val permissionWarningException = PermissionWarning("Push permission missing to display the notification")
        // The permission warning only goes to an executor when both config flags are on and
        // notifications are disabled. Processing continues either way.
        if (PushConfig.isPermissionCheckEnabled && PushConfig.isLoggingEnabled && !SdkUtils.areNotificationsEnabled(context)) {
          ExecutorProvider.getExecutor().execute(WarningTask(permissionWarningException, 6))
        }

        if (!PushManager.getInstance().isSupportedPayload(payload)) {
          throw IllegalStateException("Not a MoEngage payload, will not process.")
        }

        val evaluatorInstance = evaluator.sdkInstance
        Logger2.log(
          logger = evaluatorInstance.logger(),
          supplier = StateCheckLogMessage(evaluator, 24),
        )
        if (!SdkStateRepository.getState(evaluatorInstance).isEnabled) {
          throw IllegalStateException("Cannot show notification in current SDK state.")
        }

        val appId = payload.getString("moe_app_id", null)
        val isTestEnvironment = sdkInstance.instanceMeta.isTestEnvironment
        // With X as the f.m result and T as isTestEnvironment, the test throws when (!X || !T) &&
        // (X || T), that is when X and T differ. X=true with T=true passes, X=false with T=false
        // passes, and a mixed pair is rejected. A null or blank app id is always rejected.
        if (appId == null || appId.isBlank() ||
          (!kotlin.text.f.m(appId, "_DEBUG", false) || !isTestEnvironment) &&
          (kotlin.text.f.m(appId, "_DEBUG", false) || isTestEnvironment)
        ) {
          throw IllegalStateException("Campaign not suitable for currently set environment.")
        }

        // The parse result is either a NonNotifiableCampaign, handled next, or is cast to
        // PictureSpec. Any other type makes the cast throw, which ends in the catch.
        val campaign = b.i(payload, sdkInstance)

        // This task is queued before the duplicate check, so it runs even for campaigns that are
        // rejected as already shown.
        sdkInstance.taskHandler().execute(BackgroundTask(this, context, campaign, 5))

        if (evaluator.isCampaignAlreadyShown(context, campaign)) {
          throw IllegalStateException("Campaign already shown, cannot show campaign again.")
        }

        if (campaign is NonNotifiableCampaign) {
          showNonNotifiableCampaign(context, campaign)
          return
        }

        val pushCampaign = campaign as PictureSpec
        // Campaigns whose auto-dismiss time has already passed are dropped
        val autoDismissTime = pushCampaign.options.autoDismissTime
        // autoDismissTime is in epoch seconds and -1 means no timer. For example, 1700000000
        // becomes 1700000000000 ms, and the campaign is dropped if the current time has reached
        // it. The return still passes through finally, but campaignId is still null at this point.
        if (autoDismissTime != -1L && autoDismissTime * 1000L <= System.currentTimeMillis()) {
          Logger2.log(
            logger = sdkInstance.logger(),
            supplier = CampaignLogMessage(this, pushCampaign, 9),
          )
          return
        }

        campaignId = pushCampaign.options.trackingId
        ThrottleGuard()
        // The silent push is handed to SilentPushHandler first, then the throw leaves the method.
        // campaignId is already set here, so finally clears its tracking id.
        if (pushCampaign.payload.getString("gcm_notificationType") == "gcm_silentNotification") {
          SilentPushHandler(sdkInstance).handle(context, true)
          throw IllegalStateException("Cannot show campaign, silent push")
        }

        if (!evaluator.isValidPayload(pushCampaign)) {
          throw IllegalStateException("Cannot show notification, either payload is invalid or not enough meta data to show campaign.")
        }

        // Alarms stored for the same tag are cancelled before the recency test. They are cancelled
        // even when the campaign is then rejected as not latest.
        if (pushCampaign.options.tag != null) {
          cancelAlarms(context, pushCampaign)
          val tag = pushCampaign.options.tag
          if (tag != null && !tag.isBlank()) {
            // Rejects only when the stored time for this tag is strictly later than this receipt
            // time. An equal time passes.
            if (SdkRegistry.getForwarding(evaluator.sdkInstance, context).getCampaignTime(tag) > pushCampaign.timeInfo.receivedTime) {
              throw IllegalStateException("Notification with $tag is not latest, ignoring.")
            }
          }
        }

        listener = SdkRegistry.getInstance(sdkInstance).listener
        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = LogMessageSupplier2(this, 23),
        )
        // Only a first delivery triggers this main-thread task. Re-notify pushes skip it.
        if (!pushCampaign.payload.getBoolean("moe_re_notify", false)) {
          SdkUtils.callOnMainThread(MainThreadTask(this, context, pushCampaign, 29))
        }

        Logger2.log(
          logger = listener.b.logger(),
          supplier = ListenerLogMessage(listener, 3),
        )
        val reNotifyPush = payload.getBoolean("moe_re_notify", false)
        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = FlagLogMessage(this, reNotifyPush, 3),
        )

        // Only a first delivery stamps the receive time into the caller's bundle. A re-notify
        // keeps the value already there.
        if (!reNotifyPush) {
          payload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
        }

        // The display path runs unless skipDisplay is set, and always runs for a re-notify.
        // Otherwise control falls to the record-only steps at the end of the try.
        if (!pushCampaign.options.skipDisplay || reNotifyPush) {
          syncStoredCampaign(context, pushCampaign)
          val pushCampaignId = pushCampaign.campaignId
          var tag: String? = pushCampaign.options.tag
          // A blank or missing tag is replaced by b.k(campaignId). Storage, the first post and the
          // final post all use this same tag, so a repost replaces the earlier entry.
          if (tag == null || tag.isBlank()) tag = b.k(pushCampaignId)
          storeCampaignState(context, pushCampaign, false, tag)
          val trackingIntent = createTrackerIntent(context, pushCampaign)
          val notificationContext = NotificationContext2(context, sdkInstance, pushCampaign)
          // Computed once. It decides whether the plain notification is posted before styling and
          // whether post-show tasks run after the first or the final post.
          val isHighPriorityBackgroundNotification = isHighPriorityChannel(context, pushCampaign)
          val builder = buildNotification(context, pushCampaign, notificationContext, trackingIntent)
          Logger2.log(
            logger = listener.b.logger(),
            supplier = ListenerPayloadLogMessage(17, listener, pushCampaign),
          )
          // This first build has only base styling. Normal-priority campaigns post it right away,
          // and the final build later reposts under the same tag.
          val nativeNotification = builder.build()
          Logger2.log(
            logger = listener.b.logger(),
            supplier = ListenerPayloadLogMessage(18, listener, payload),
          )
          // The group summary is posted before the child notification.
          buildSummaryNotification(context, notificationContext, pushCampaign)
          // Do not add silent notification to tray if the campaign is marked as Silent-Re-Push campaign
          if ((!pushCampaign.options.isSilentRepush || !reNotifyPush)) {
            if (!isHighPriorityBackgroundNotification) b.o(context, nativeNotification, tag)
          }
          trackNotificationDelivered(context, pushCampaign, isHighPriorityBackgroundNotification)
          if (!isHighPriorityBackgroundNotification) {
            // Normal priority runs post-show tasks after the first post. High priority runs them
            // only after the final post further down.
            triggerPostShowTasks(context, payload)
          }
          var isCampaignShown: Boolean
          if (evaluator.isTemplateSupported(context, pushCampaign)) {
            val templateResult = buildTemplateNotification(context, pushCampaign, builder, trackingIntent)
            Logger2.log(
              logger = sdkInstance.logger(),
              supplier = TemplateLogMessage(this, templateResult, 0),
            )
            // A template only counts as shown when the evaluator accepts its flags. Without
            // template support, an image style can still mark the campaign shown below.
            isCampaignShown = evaluator.hasRequiredFlags(templateResult)
            // A high-priority campaign never got the text style in buildNotification. It gets it
            // here when the template supplied no style of its own.
            if (!templateResult.hasStyle && isHighPriorityBackgroundNotification) {
              Logger2.log(
                logger = sdkInstance.logger(),
                supplier = LogMessageSupplier2(this, 12),
              )
              notificationContext.setTextStyle(builder)
            }
            // A re-notify whose template does not support re-notify stops here. Any plain
            // notification posted earlier stays as it is.
            if (reNotifyPush && !templateResult.supportsReNotify) {
              Logger2.log(
                logger = sdkInstance.logger(),
                supplier = LogMessageSupplier2(this, 13),
              )
              return
            }
          } else {
            if (isHighPriorityBackgroundNotification) {
              notificationContext.setTextStyle(builder)
            }
            isCampaignShown = false
          }

          if (!isCampaignShown) {
            // Either an image URL or a large icon URL is enough to apply the image style and count
            // the campaign as shown.
            if (!pushCampaign.imageUrl.isNullOrBlank() || !pushCampaign.largeIconUrl.isNullOrBlank()) {
              Logger2.log(
                logger = sdkInstance.logger(),
                supplier = LogMessageSupplier2(this, 14),
              )
              notificationContext.setImageStyle(builder)

              isCampaignShown = true
            }
          }

          // Normal priority with nothing richer leaves the plain notification already in the tray.
          // High priority always goes on to post, because nothing has been posted for it yet.
          if (!isCampaignShown && !isHighPriorityBackgroundNotification) {
            Logger2.log(
              logger = sdkInstance.logger(),
              supplier = LogMessageSupplier2(this, 15),
            )
            return
          }

          // If we have handled by normal notification/media then only do silent
          // re push for background campaign
          if (!isHighPriorityBackgroundNotification) {
            Logger2.log(
              logger = sdkInstance.logger(),
              supplier = PushLogMessage(this, 6),
            )
            // The repost replaces an entry that has already alerted, so it is made silent.
            // High-priority campaigns post here for the first time and keep their sound.
            builder.setSilent(true)
          }

          val finalNotification = builder.build()
          // Example: a normal-priority campaign with no template and an image URL is posted plain,
          // then given the image style and reposted silently under the same tag.
          b.o(context, finalNotification, tag)
          if (isHighPriorityBackgroundNotification) {
            triggerPostShowTasks(context, payload)
          }

          return
        }

        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = LogMessageSupplier2(this, 11),
        )
        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = LogMessageSupplier2(this, 22),
        )
        // Record-only path for skipDisplay: the receipt is tracked and b.a runs.
        // storeCampaignState is called with saveDismissed true, so no session id or last tag is
        // written.
        CampaignStateHelper.trackNotificationReceived(context, sdkInstance, pushCampaign.payload, false)
        b.a(context, pushCampaign, sdkInstance)
        storeCampaignState(context, pushCampaign, true, null)
      } catch (t: Throwable) {
        Logger2.log(
          logger = sdkInstance.logger(),
          level = 1,
          throwable = t,
          supplier = PushLogMessage(this, 7),
        )
      } finally {
        if (campaignId != null) {
          TrackingIdCleaner(sdkInstance).clear(campaignId)
        }
      }
    }
  }

  /**
   * For campaigns that are never shown: records receipt, stores the receive time and id with no
   * tag, then runs task 28 on the main thread. Errors are logged and not rethrown.
   */
  fun showNonNotifiableCampaign(context: Context, campaign: NonNotifiableCampaign) {
    try {
      Logger2.log(
        logger = sdkInstance.logger(),
        supplier = LogMessageSupplier2(this, 18),
      )
      CampaignStateHelper.trackNotificationReceived(context, sdkInstance, campaign.payload, false)
      SdkRegistry.getForwarding(sdkInstance, context).insert(
        campaign.timeInfo.receivedTime,
        campaign.campaignId,
        null,
      )
      SdkUtils.callOnMainThread(MainThreadTask(this, context, campaign, 28))
    } catch (t: Throwable) {
      Logger2.log(
        logger = sdkInstance.logger(),
        level = 1,
        throwable = t,
        supplier = LogMessageSupplier2(this, 19),
      )
    }
  }

  /**
   * Logs and then dispatches task 0 to the main thread with the payload unchanged.
   */
  fun runInBackground(context: Context, payload: Bundle) {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 10),
    )
    SdkUtils.callOnMainThread(ListenerDispatchTask(this, context, payload, 0))
  }

  fun triggerPostShowTasks(context: Context, payload: Bundle) {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 21),
    )
    // Post-show tasks run only on a first delivery. A re-notify payload skips them.
    if (!payload.getBoolean("moe_re_notify", false)) {
      SdkUtils.callOnMainThread(ListenerDispatchTask(this, context, payload, 1))
    }
  }

  /**
   * Acts only when the campaign does not allow multiple notifications. It then replaces the
   * previously shown notification if the stored last-shown id differs from this campaign id.
   */
  fun syncStoredCampaign(context: Context, campaign: PictureSpec) {
    if (!campaign.options.showMultipleNotifications) {
      val evaluatorInstance = evaluator.sdkInstance
      Logger2.log(
        logger = evaluatorInstance.logger(),
        supplier = EvaluatorCampaignLogMessage(23, evaluator, campaign),
      )
      // With no stored id the fallback "" never equals a real campaign id, so shouldSync is true.
      // It is false only when this campaign was the last one shown.
      val lastSyncCampaign = SdkRegistry.getForwarding(evaluatorInstance, context).storage.getLastShownCampaignId() ?: ""
      val shouldSync = lastSyncCampaign != campaign.campaignId
      Logger2.log(
        logger = evaluatorInstance.logger(),
        supplier = EvaluatorResultLogMessage(evaluator, shouldSync, 1),
      )
      if (shouldSync) {
        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = LogMessageSupplier2(this, 27),
        )
        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = PushLogMessage(this, 2),
        )
        val storage = SdkRegistry.getForwarding(sdkInstance, context).storage

        val collapseKey = storage.getLastNotificationTag()
        // A blank stored tag means nothing is replaced. Otherwise b.p runs with the stored tag,
        // and the rich handler is told which stored payload was replaced.
        if (!collapseKey.isBlank()) {
          b.p(context, 17987, collapseKey)
          val lastCampaign = storage.getLastShownCampaignId()
          if (lastCampaign != null) {
            val lastCampaignPayload = storage.getCampaignPayload(lastCampaign)
            if (lastCampaignPayload != null) {
              RichNotificationLogger.onNotificationReplaced(sdkInstance, context, lastCampaignPayload.payload)
            }
          }
        }
      }
    }
  }

  /**
   * Build the push notification.
   *
   * @param context Android context.
   * @param campaign Parsed campaign data.
   * @param notificationContext push notification builder
   * @param pushTrackerIntent Intent to launch the activity
   *
   * @return Consolidated notification builder.
   */
  fun buildNotification(
    context: Context,
    campaign: PictureSpec,
    notificationContext: NotificationContext2,
    pushTrackerIntent: Intent,
  ): Builder {
    // These come from notificationContext, so the channel change below lands on
    // notificationContext.campaign. buildSummaryNotification later reads its channel from that
    // same object.
    val pushPayload = notificationContext.campaign
    val metaData = notificationContext.sdkInstance
    val androidContext = notificationContext.context

    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 25),
    )
    val reNotifyPush = campaign.payload.getBoolean("moe_re_notify", false)

    if (!reNotifyPush) {
      Logger2.log(
        logger = listener.b.logger(),
        supplier = ListenerLogMessage(listener, 5),
      )
    }

    val style = notificationContext.textContent

    // When b.m rejects the campaign's channel id, the id is overwritten with the default channel
    // before the builder is created.
    if (!b.m(androidContext, pushPayload.channelId)) {
      pushPayload.channelId = "moe_default_channel"
    }

    val builder = Builder(androidContext, pushPayload.channelId)
    builder.setContentTitle(style.title)
      .setContentText(style.message)

    if (!style.summary.isBlank()) {
      builder.setSubText(style.summary)
    }

    // -1 means no small icon is configured, and the builder is left without one. The accent color
    // follows the same rule.
    val icon = metaData.config.pushConfig().notificationMeta().smallIcon()
    if (icon != -1) {
      builder.setSmallIcon(icon)
    }

    notificationContext.setLargeIcon(builder)

    val accentColor = metaData.config.pushConfig().notificationMeta().accentColor()
    if (accentColor != -1) {
      builder.setColor(androidContext.resources.getColor(accentColor))
    }

    // Each action gets a pending intent with its own request code. Its extras carry the action id
    // and a JSON object {"actions":[actionJson]} holding only that action.
    if (pushPayload.actions.isNotEmpty()) {
      try {
        Logger2.log(
          logger = metaData.logger(),
          supplier = LogMessageSupplier2(notificationContext, 7),
        )
        for (action in pushPayload.actions) {
          // Actions without JSON are skipped. A throw from any action stops the loop, but the
          // actions already added stay on the builder.
          val intent = action.actionJson ?: continue
          val intentAction = intent.getString("name")
          // "remindLater" opens PushClickDialogTracker in a new, cleared task with the whole
          // payload. Every other action uses the intent from b.l.
          val actionIntent = if ("remindLater" == intentAction) {
            Intent(androidContext, PushClickDialogTracker::class.java).apply {
              flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              putExtras(pushPayload.payload)
            }
          } else {
            b.l(androidContext, pushPayload.payload)
          }
          actionIntent.putExtra("moe_action_id", action.actionId)
          val metaJson = JSONArray().put(intent)
          val actionObj = JSONObject().put("actions", metaJson)
          actionIntent.putExtra("moe_action", actionObj.toString())
          val pendingIntent = SdkUtils.getActivityPendingIntent(
            androidContext,
            SdkUtils.generateRequestCode(),
            actionIntent,
          )
          val notificationAction = Action(0, action.title, pendingIntent)
          builder.addAction(notificationAction)
        }
      } catch (t: Throwable) {
        Logger2.log(
          logger = metaData.logger(),
          level = 1,
          throwable = t,
          supplier = LogMessageSupplier2(notificationContext, 8),
        )
      }
    }
    // Normal-priority campaigns get the text style here. High-priority ones are styled later in
    // handlePushPayload, depending on the template result.
    if (!isHighPriorityChannel(context, campaign)) {
      Logger2.log(
        logger = sdkInstance.logger(),
        supplier = LogMessageSupplier2(this, 26),
      )
      notificationContext.setTextStyle(builder)
    }

    val timerConfig = pushPayload.options
    if (timerConfig.autoDismissTime != -1L) {
      Logger2.log(
        logger = metaData.logger(),
        supplier = NotificationLogMessage(notificationContext, 13),
      )
      // Below Android O, an RTC_WAKEUP alarm fires at the absolute epoch time and broadcasts the
      // auto-dismiss action with the campaign id and tag. From O on, the builder gets a relative
      // timeout instead.
      val mills = timerConfig.autoDismissTime * 1000L
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val autoDismissAlarmId = SdkUtils.generateRequestCode()
        val autoDismissIntent = Intent(androidContext, MoEPushReceiver::class.java).apply {
          putExtra("gcm_campaign_id", pushPayload.campaignId)
          putExtra("nId", timerConfig.tag)
          action = "MOE_ACTION_NOTIFICATION_AUTO_DISMISS"
        }
        val alarmPendingIntent = SdkUtils.getBroadcastPendingIntent(
          androidContext,
          autoDismissAlarmId,
          autoDismissIntent,
        )

        val alarmManager = androidContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager[AlarmManager.RTC_WAKEUP, mills] = alarmPendingIntent
      } else {
        // Example: if the dismiss time is 60000 ms after now, setTimeoutAfter(60000) is used.
        val timeLeftMills = mills - System.currentTimeMillis()
        builder.setTimeoutAfter(timeLeftMills)
      }
    }

    // The delete intent goes to MoEPushWorker with the cleared action and the full payload, so
    // swiping the notification away reaches that service.
    val cancelIntent = Intent(androidContext, MoEPushWorker::class.java).apply {
      putExtras(pushPayload.payload)
      action = "ACTION_NOTIFICATION_CLEARED"
    }
    val cancelAlarmPendingIntent = SdkUtils.getServicePendingIntent(
      androidContext,
      SdkUtils.generateRequestCode() or 501,
      cancelIntent,
    )
    builder.setDeleteIntent(cancelAlarmPendingIntent)
    val contentPendingIntent = SdkUtils.getActivityPendingIntent(
      androidContext,
      SdkUtils.generateRequestCode(),
      pushTrackerIntent,
    )
    builder.setContentIntent(contentPendingIntent)

    // The posted time is stamped only on a first delivery, so a re-notify keeps the original
    // timestamp in setWhen. If the key is missing, Bundle.getLong returns 0.
    if (!reNotifyPush) {
      campaign.payload.putLong("moe_notification_posted_time", System.currentTimeMillis())
    }
    val notificationShowTime = campaign.payload.getLong("moe_notification_posted_time")
    builder.setWhen(notificationShowTime)
    // A re-notify is posted silently. The group is set only when the campaign has a group key.
    builder.setSilent(reNotifyPush)
    val notificationGroup = campaign.options.groupKey
    if (notificationGroup != null) {
      builder.setGroup(notificationGroup)
    }

    return builder
  }

  fun buildTemplateNotification(
    context: Context,
    campaign: PictureSpec,
    builder: Builder,
    pushTrackerIntent: Intent,
  ): TemplateResult {
    val pushPayload = campaign.payload
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 16),
    )
    val notificationContext = NotificationContext(campaign, builder, pushTrackerIntent)
    // A missing handler or a null result falls back to a default TemplateResult, so callers always
    // get a non-null result.
    var templateResult = RichNotificationLogger.getHandler()
      ?.buildTemplate(context, notificationContext, sdkInstance)
    if (templateResult == null) {
      templateResult = TemplateResult()
    }

    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = TemplateLogMessage(this, templateResult, 1),
    )

    val evaluatorInstance = evaluator.sdkInstance
    // The notification is made ongoing only when b.n holds, the evaluator accepts the flags, and
    // the template has a custom view or the device is below Android S.
    val isOngoing = b.n(campaign, evaluatorInstance) &&
      evaluator.hasRequiredFlags(templateResult) &&
      (templateResult.hasCustomView || Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
    Logger2.log(
      logger = evaluatorInstance.logger(),
      supplier = EvaluatorResultLogMessage(evaluator, isOngoing, 0),
    )
    if (isOngoing) {
      builder.setOngoing(true)
    }

    // The shown event is tracked only for an accepted template on a first delivery, as
    // non-interactive with the campaign id attribute.
    if (evaluator.hasRequiredFlags(templateResult) && !pushPayload.getBoolean("moe_re_notify", false)) {
      val attributes = EventAttributes()
      attributes.addAttribute(campaign.campaignId, "gcm_campaign_id")
      CampaignStateHelper.addCampaignAttributes(pushPayload, attributes, sdkInstance)
      attributes.isInteractive = false
      AnalyticsTracker2.track(
        context,
        sdkInstance,
        "MOE_NOTIFICATION_SHOWN",
        attributes,
      )
    }

    return templateResult
  }

  /**
   * Removes any previous scheduled alarms for the current push campaign.
   */
  fun cancelAlarms(context: Context, campaign: PictureSpec) {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 20),
    )
    // Looks up the stored event for the tag and, if found, cancels the rich handler's alarm and
    // then the snooze and remind-later alarms. Missing ids read as 0 from the Bundle.
    val tag = campaign.options.tag
    if (tag != null) {
      val forwarding = SdkRegistry.getForwarding(sdkInstance, context)
      val trackEvent = forwarding.getEvent(tag)
      if (trackEvent != null) {
        val payload = trackEvent.payload
        RichNotificationLogger.getHandler()
          ?.cancelAlarm(context, sdkInstance, payload)

        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = StaticLogMessage(19),
        )
        b.c(
          context,
          sdkInstance,
          payload,
          payload.getInt("snooze_alarm_id"),
        )

        Logger2.log(
          logger = sdkInstance.logger(),
          supplier = StaticLogMessage(17),
        )
        b.c(
          context,
          sdkInstance,
          payload,
          payload.getInt("remind_later_alarm_id"),
        )
      }
    }
  }

  /**
   * A first delivery inserts the receive time, id and tag. When saveDismissed is false, the
   * session id and last tag are also written; syncStoredCampaign reads them to find the
   * notification to replace.
   */
  fun storeCampaignState(context: Context, campaign: PictureSpec, saveDismissed: Boolean, tag: String?) {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = CampaignLogMessage(this, campaign, 8),
    )
    val forwarding = SdkRegistry.getForwarding(sdkInstance, context)
    val rePushCampaign = campaign.payload.getBoolean("moe_re_notify", false)
    val campaignId = campaign.campaignId
    if (!rePushCampaign) {
      forwarding.insert(campaign.timeInfo.receivedTime, campaignId, campaign.options.tag)
    }
    if (!saveDismissed) {
      forwarding.setSessionId(campaignId)
      if (tag != null) forwarding.storage.setLastNotificationTag(tag)
    }
  }

  fun createTrackerIntent(context: Context, campaign: PictureSpec): Intent {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = CampaignLogMessage(this, campaign, 7),
    )
    // The action is the current time in ms, which makes each tracker intent distinct. Intents that
    // differ only in extras would otherwise match as the same PendingIntent.
    return Intent(context, PushTracker::class.java).apply {
      // Unique action for every tracker intent
      action = System.currentTimeMillis().toString()
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      putExtras(campaign.payload)
    }
  }

  fun trackNotificationDelivered(context: Context, campaign: PictureSpec, isBackgroundPush: Boolean) {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 28),
    )
    val payload = campaign.payload
    // Delivery is tracked only on a first delivery. The isBackgroundPush flag is passed on to the
    // received tracking.
    if (!payload.getBoolean("moe_re_notify", false)) {
      Logger2.log(
        logger = sdkInstance.logger(),
        supplier = LogMessageSupplier2(this, 29),
      )
      sdkInstance.taskHandler().execute(BackgroundTask(context, this, campaign, 6))
      CampaignStateHelper.trackNotificationReceived(context, sdkInstance, payload, isBackgroundPush)
    }
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = PushLogMessage(this, 0),
    )
  }

  /**
   * Posts a group summary notification for the campaign's group.
   *
   * @param context Android Context.
   * @param notificationContext push notification builder
   * @param campaign Parsed campaign data.
   */
  fun buildSummaryNotification(context: Context, notificationContext: NotificationContext2, campaign: PictureSpec) {
    Logger2.log(
      logger = sdkInstance.logger(),
      supplier = LogMessageSupplier2(this, 17),
    )
    val options = campaign.options
    val groupKey = options.groupKey
    // Is group summary feature enabled?
    if (groupKey == null ||
      !(sdkInstance.config.pushConfig().notificationMeta().isGroupSummaryEnabled() || options.showMultipleNotifications)
    ) return

    val pushPayload = notificationContext.campaign
    val notificationChannel = pushPayload.channelId
    var groupSummaryNotification = Builder(notificationContext.context, notificationChannel)
      .setGroup(pushPayload.options.groupKey)
      .setGroupSummary(true)

    val icon = notificationContext.sdkInstance.config.pushConfig().notificationMeta().smallIcon()
    if (icon != -1) {
      groupSummaryNotification = groupSummaryNotification.setSmallIcon(icon)
    }

    notificationContext.setLargeIcon(groupSummaryNotification)

    val notification = groupSummaryNotification.build()
    // The summary is posted with the group key as its tag, so every campaign in a group updates
    // the one summary entry.
    b.o(context, notification, groupKey)
  }

  /**
   * Handles the notification callback.
   *
   * @param intentExtras payload data.
   * @param host host passed on to the callback handlers.
   */
  fun handleInAppCallback(intentExtras: Bundle, host: androidx.fragment.app.n) {
    try {
      Logger2.log(
        logger = sdkInstance.logger(),
        supplier = LogMessageSupplier2(this, 24),
      )
      // The registered listener is called first. If it throws, the rich push handler is skipped
      // and the error is logged.
      SdkRegistry.getInstance(sdkInstance).listener.b(intentExtras, host)
      Logger2.log(
        logger = sdkInstance.logger(),
        supplier = PushLogMessage(this, 3),
      )
      RichPushHandler(sdkInstance).processCallback(intentExtras, host)
    } catch (t: Throwable) {
      Logger2.log(
        logger = sdkInstance.logger(),
        level = 1,
        throwable = t,
        supplier = PushLogMessage(this, 4),
      )
    }
  }

  /**
   * Returns true only when the config enables high priority and, on Android O or later, the
   * campaign's channel exists with IMPORTANCE_HIGH. Below O it is always false.
   */
  fun isHighPriorityChannel(context: Context, campaign: PictureSpec): Boolean {
    if (!sdkInstance.config.pushConfig().notificationMeta().isHighPriorityEnabled()) return false
    val channelId = campaign.channelId
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel = notificationManager.getNotificationChannel(channelId)
      if (notificationChannel != null && notificationChannel.importance == NotificationManager.IMPORTANCE_HIGH) {
        return true
      }
    }
    return false
  }
}
