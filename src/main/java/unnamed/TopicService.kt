package unnamed

/** Where the device's push topics are subscribed. */
interface TopicService

/** Topics through Firebase Messaging ([TopicSubscribeFlow] calls it for this service). */
class FcmTopicService : TopicService
