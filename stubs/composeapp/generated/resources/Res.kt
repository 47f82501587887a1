// Stands in for the Compose resources generated for the app: the accessors the code names, as placeholder resources.
package composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

object Res {
    object drawable
    object string
}

/**
 * Unlike generated Compose accessors, which list each resource's files, these pass no items, so
 * nothing backs them.
 */
private fun drawable(name: String) = DrawableResource("drawable:$name", emptySet())

private fun string(name: String) = StringResource("string:$name", name, emptySet())

val Res.drawable.premium_hd: DrawableResource get() = drawable("premium_hd")
val Res.drawable.premium_login: DrawableResource get() = drawable("premium_login")
val Res.drawable.premium_no_ad: DrawableResource get() = drawable("premium_no_ad")
val Res.drawable.premium_unlimited: DrawableResource get() = drawable("premium_unlimited")
val Res.drawable.home_section_gradient: DrawableResource get() = drawable("home_section_gradient")
val Res.drawable.home_section_bg_gradient: DrawableResource get() = drawable("home_section_bg_gradient")
val Res.string.support_email: StringResource get() = string("support_email")
val Res.string.support_email_subject: StringResource get() = string("support_email_subject")
