/*
 * Immutable notification data: an id, a title and body, an optional image URL and string payload
 * entries.
 */
package unnamed

data class NotificationModel(
    val id: Int,
    val title: String,
    val body: String,
    val imageUrl: String? = null,
    val payloadData: Map<String, String> = emptyMap()
)
