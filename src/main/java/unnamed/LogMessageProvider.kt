/*
 * Wraps a shared mutable reference in a no-argument function whose result depends on a kind fixed
 * at construction: either a log string built from the held value or the side effect of closing it.
 */
package unnamed

import android.graphics.Bitmap
import java.io.Closeable
import kotlin.jvm.internal.Ref

class LogMessageProvider(private val kind: Int, private val holder: Ref.ObjectRef<Any?>) : () -> Any {

    /**
     * Fixes the kind to 1, so invoking it closes the held value.
     */
    constructor(holder: Ref.ObjectRef<Any?>) : this(1, holder)

    // Kind 1 closes the held resource; every other kind builds a log message.
    override fun invoke(): Any {
        // The holder is read at each call, so it reflects its latest value.
        return when (this.kind) {
            0 -> "RichPush_6.6.0_CarouselBuilder buildAutoStartCarousel() : Image Dimensions: Height: ${(this.holder.element as Bitmap).height} Width: ${(this.holder.element as Bitmap).width}"
            1 -> {
                IoUtils.closeQuietly(this.holder.element as Closeable)
                Unit
            }
            2 -> "Core_UserAttributeHandler trackUserAttribute() User attribute blacklisted. ${this.holder.element}"
            else -> "Core_UserAttributeHandler trackUserAttribute() : Will try to sync attribute to server, attribute: ${this.holder.element}"
        }
    }
}
