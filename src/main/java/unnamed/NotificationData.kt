/*
 * Defines a closed family of notification variants that share a common set of display and routing
 * fields. Each variant overrides the base's open properties and passes every value up to the base
 * constructor, so code holding a NotificationData reference reads the variant's values. Variants
 * differ only in extra fields such as buttons, action strings, a muted flag or a route and
 * timeout. Because the base is sealed, a `when` over NotificationData can be exhaustive and must
 * gain a branch whenever a variant is added here.
 */
package unnamed

import android.os.Bundle

import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData

/**
 * id, subtitle and summary are plain constructor parameters here, so the base stores none of them
 * and exposes no property for them. Variants that need subtitle or summary declare their own vals.
 * The defaults for isRead, channelId, category, isSilent and extras apply only when a subclass
 * omits them, and every subclass shown passes them all.
 */
sealed class NotificationData(
    id: String,
    open val title: String?,
    open val body: String?,
    open val imageUrl: String?,
    open val deepLink: String?,
    subtitle: String?,
    open val timestamp: Long?,
    summary: String?,
    open val isRead: Boolean? = false,
    open val channelId: String? = null,
    open val category: String? = null,
    open val isSilent: Boolean? = null,
    open val extras: Bundle? = null
) {
    /**
     * Carries one optional primaryButton. Every parameter except extras lacks a default, so
     * callers must pass each value, even when it is null.
     */
    class SingleButtonData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String?,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        val primaryButton: NotificationButtonData?,
        override val isSilent: Boolean?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )

    /**
     * Same fields as SingleButtonData plus secondaryButton. Both buttons are nullable, so a
     * TwoButtonData may still hold zero or one button.
     */
    class TwoButtonData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String?,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        val primaryButton: NotificationButtonData?,
        val secondaryButton: NotificationButtonData?,
        override val isSilent: Boolean?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )
    
    /**
     * Same shape as SingleButtonData, except that subtitle defaults to null. Since subtitle sits
     * in the middle of the list, a caller that skips it must name every argument after it.
     */
    class PlainButtonData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String? = null,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        val primaryButton: NotificationButtonData?,
        override val isSilent: Boolean?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )

    /**
     * Stores actionString and secondaryButton as properties. isSilent sits between them, so
     * positional calls must keep the order actionString, isSilent, secondaryButton.
     */
    class StringActionData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String? = null,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        val primaryButton: NotificationButtonData?,
        val actionString: String?,
        override val isSilent: Boolean?,
        val secondaryButton: NotificationButtonData?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )
    
    /**
     * Takes the same arguments as StringActionData, but actionString and secondaryButton are not
     * declared val. Instances therefore expose no property for either value.
     */
    class StringActionPlainData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String? = null,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        val primaryButton: NotificationButtonData?,
        actionString: String?,
        override val isSilent: Boolean?,
        secondaryButton: NotificationButtonData?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )

    /**
     * Its parameter list matches StringActionPlainData and its body is empty. The separate type is
     * what lets a `when` tell the two cases apart.
     */
    class StringActionAltData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String? = null,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        val primaryButton: NotificationButtonData?,
        actionString: String?,
        override val isSilent: Boolean?,
        secondaryButton: NotificationButtonData?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )

    /**
     * Has no buttons. muted defaults to false and is stored independently of isSilent, so the two
     * flags can disagree, for example isSilent true with muted false.
     */
    class SilentData(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        val subtitle: String?,
        override val timestamp: Long?,
        val summary: String?,
        override val isRead: Boolean?,
        override val channelId: String?,
        override val category: String?,
        override val isSilent: Boolean?,
        val muted: Boolean = false,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, subtitle, timestamp, summary, isRead, channelId, category, isSilent, extras
    )

    /**
     * A plain push: text, an optional image and link, the route it opens, and whether it is
     * ongoing and for how many milliseconds it stays.
     */
    class Payload(
        id: String,
        override val title: String?,
        override val body: String?,
        override val imageUrl: String?,
        override val deepLink: String?,
        override val channelId: String?,
        override val category: String?,
        val route: String?,
        override val isSilent: Boolean?,
        val ongoing: Boolean?,
        val timeout: Long?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, imageUrl, deepLink, null, timeout, null, false, channelId, category, isSilent, extras
    )

    /**
     * The style-one content: text beside an image loaded from [category], opening [deepLink] with
     * the [primary] payload and the [secondary] screen.
     */
    class StyleOneContent(
        id: String,
        override val title: String?,
        override val body: String?,
        override val category: String?,
        override val deepLink: String?,
        override val timestamp: Long?,
        val primary: String?,
        val secondary: String?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id, title, body, null, deepLink, null, timestamp, null, false, null, category, null, extras
    )
}
