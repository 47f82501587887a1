// Stand-in for an obfuscated member of Firebase Messaging's RemoteMessage (the served class has no
// such name): written from its callers in SendNotificationAppeared.kt.
package unnamed

import com.google.firebase.messaging.RemoteMessage

/** The message's id, the value the callers fall back to for a campaign or source. */
fun RemoteMessage.X0(): String? = messageId
