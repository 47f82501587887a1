// Stands in for androidx.core's NotificationCompat.DecoratedCustomViewStyle under the invented name the notification builder uses.
package unnamed

import androidx.core.app.NotificationCompat

typealias CustomStyle = NotificationCompat.DecoratedCustomViewStyle
