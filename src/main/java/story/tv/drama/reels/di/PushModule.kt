package story.tv.drama.reels.di

import android.content.Context
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushConfig
import com.moengage.core.config.PushKitConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import story.tv.drama.reels.R
import unnamed.ComponentContext
import unnamed.FcmTopicService
import unnamed.InstanceMeta
import unnamed.NotificationChannels
import unnamed.NotificationRepository
import unnamed.PushNotificationHandler2
import unnamed.TopicService

/** Push registration: topics through Firebase Messaging; MoEngage pushes through its push handler. */
val pushModule = module {
    single<TopicService> { FcmTopicService() }
    single { NotificationRepository(inject()) }
    single { PushNotificationHandler2(moEngageInstance(androidContext())) }
}

/** The app's MoEngage instance: its pushes use the app's small icon and MoEngage's default channel. */
private fun moEngageInstance(context: Context): ComponentContext {
    NotificationChannels.ensure(context, "moe_default_channel")
    return ComponentContext(InstanceMeta(context.packageName)).apply {
        config.push = PushConfig(20L, NotificationConfig(R.drawable.notif_small_icon), FcmConfig(true), PushKitConfig(false))
    }
}
