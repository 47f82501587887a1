// Stands in for the MoEngage push templates SDK (not served): a template's default actions and the notification payload they rewrite.
package unnamed

import android.os.Bundle

open class TemplateAction(val actionType: String)

class NavigationAction(actionType: String, val navigationType: String, val navigationUrl: String, val keyValuePairs: Bundle?) : TemplateAction(actionType)

class CouponAction(actionType: String, val couponCode: String) : TemplateAction(actionType)

class Template(val defaultActions: List<TemplateAction>)

class NotificationPayload(val payload: Bundle)

class NotificationMetaData(val payload: NotificationPayload)

class TemplateException(message: String) : IllegalStateException(message)

fun raiseTemplateError(message: String): Unit = throw TemplateException(message)
