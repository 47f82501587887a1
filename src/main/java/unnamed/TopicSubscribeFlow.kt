/*
 * Suspend block run against a FlowCollector. It subscribes to topic through FirebaseMessaging,
 * suspends until the Task completes, then emits Result.success(Unit) or a Result.failure carrying
 * the caught exception. state records the resume point (1 after subscribing, 2 after the success
 * emit, 3 after the failure emit), and collector carries the FlowCollector across suspensions.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Subscribes to [topic] and emits the outcome as a [Result].
 */
class TopicSubscribeFlow(
    @JvmField val owner: NotificationRepository,
    @JvmField val topic: String,
    continuation: Continuation<Any?>?,
) : dna(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var state: Int = 0

    @JvmField
    var collector: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowWithBuffer = TopicSubscribeFlow(
            owner = owner,
            topic = topic,
            continuation = completion as Continuation<Any?>
        )
        flowWithBuffer.collector = value
        return flowWithBuffer
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (
                create(
                    p1 as FlowCollector<*>,
                    p2 as Continuation<*>
                ) as TopicSubscribeFlow
                ).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(p0: Any?): Any? {
        val collector = collector as FlowCollector<Any?>?
        var failure: Exception? = null
        when (state) {
            0 -> {
                k49.b(p0)
                try {
                    // A topicService value that is not FcmTopicService fails the cast just below,
                    // and that exception becomes the emitted failure.
                    val service = owner.topicService.value as TopicService
                    this.collector = collector
                    // State is set before the listener is registered, so a resume, even one
                    // arriving at once, enters branch 1.
                    this.state = 1
                    service as FcmTopicService
                    val resumeTarget = intercepted()
                    // The intercepted continuation is resumed from the Task callback, so the
                    // coroutine continues on its own dispatcher.
                    FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            resumeTarget.resumeWith(Result.success(Unit))
                        } else {
                            // A failed or cancelled task with no exception is reported as an
                            // IllegalStateException naming the topic.
                            resumeTarget.resumeWith(
                                Result.failure(
                                    task.exception ?: IllegalStateException("Subscription to $topic was cancelled")
                                )
                            )
                        }
                    }
                    return COROUTINE_SUSPENDED
                } catch (e1: Exception) {
                    failure = e1
                }
            }

            1 -> {
                try {
                    // Any exception thrown while checking the resumed result becomes the failure
                    // and is emitted below.
                    k49.b(p0)
                } catch (e1: Exception) {
                    failure = e1
                }
            }

            2 -> {
                try {
                    k49.b(p0)
                    return Unit
                } catch (e1: Exception) {
                    failure = e1
                }
            }

            3 -> {
                k49.b(p0)
                return Unit
            }

            else -> {
                l40.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // If emitting the success result throws, the same exception is then emitted as a failure.
        if (failure == null) {
            try {
                val success = Result.success(Unit)
                this.collector = collector
                this.state = 2
                if (collector!!.emit(success, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            } catch (e1: Exception) {
                failure = e1
            }
        }
        val result = Result.failure<Unit>(failure!!)
        // The field is cleared, but the local collector is still used for this last emit, and an
        // exception from it is not caught.
        this.collector = null
        this.state = 3
        if (collector!!.emit(result, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
