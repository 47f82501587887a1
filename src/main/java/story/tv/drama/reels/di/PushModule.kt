package story.tv.drama.reels.di

import org.koin.dsl.module
import unnamed.FcmTopicService
import unnamed.NotificationRepository
import unnamed.TopicService

/** Push registration: topics through Firebase Messaging. */
val pushModule = module {
    single<TopicService> { FcmTopicService() }
    single { NotificationRepository(inject()) }
}
