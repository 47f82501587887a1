/*
 * Builds and shows a toast whose view is inflated from a layout, then styled in code with a
 * rounded colored background, padding, text size and text color. The context is read from
 * ContextHolder on each call. When that context is an Activity, the toast is shown on its UI
 * thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import story.tv.drama.reels.R

object CustomToast {
    /**
     * Show a custom floating toast.
     * @param message Text message to display.
     * @param backgroundColor Background color of toast.
     * @param textColor Text color of toast.
     * @param duration Duration: SHORT or LONG.
     * @param bottomOffset Vertical offset used when the toast sits at the bottom.
     */
    fun show(
        message: String,
        backgroundColor: s91 = s91.a(s91.b),
        textColor: s91 = s91.a(s91.e),
        duration: ToastDuration = ToastDuration.Short,
        bottomOffset: Int = 100
    ) {
        val toastGravity: ToastGravity = ToastGravity.Bottom
        // With no held context, the call ends through Unreachable.fail and nothing is shown.
        val context = ContextHolder.contextReference?.get()
            ?: return Unreachable.fail("Context Error")

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The parent is null because the view is handed to the Toast rather than attached to a
        // layout.
        val toastView = layoutInflater.inflate(R.layout.toast_custom, null)

        val tvMessage = toastView.findViewById<TextView>(R.id.text)
        val ivIcon = toastView.findViewById<ImageView>(R.id.icon)

        tvMessage.text = message

        // The icon is always hidden, so only the message is visible.
        ivIcon.visibility = View.GONE

        // apply background drawable with corner radius
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(y91.h(backgroundColor)) // color -> ARGB int
            // A 100 pixel radius gives fully rounded ends on any view up to 200 pixels tall.
            cornerRadius = 100f
        }

        val padding = ToastPadding(30, 30, 60, 60)
        toastView.background = drawable
        toastView.setPadding(
            padding.start,
            padding.top,
            padding.end,
            padding.bottom
        )
        tvMessage.setTextSize(q1b.d(zb4.t(14)))
        tvMessage.setTextColor(y91.h(textColor))

        // toastGravity is fixed to Bottom above, so this always gives Gravity.BOTTOM, and
        // bottomOffset becomes the y offset.
        val gravity = when (toastGravity) {
            ToastGravity.Top -> Gravity.TOP
            ToastGravity.Center -> Gravity.CENTER
            ToastGravity.Bottom -> Gravity.BOTTOM
        }

        val duration = when (duration) {
            ToastDuration.Long -> Toast.LENGTH_LONG
            ToastDuration.Short -> Toast.LENGTH_SHORT
        }

        // The Toast is built lazily, on the first show() call; for an Activity that call runs
        // inside runOnUiThread.
        val toast by lazy { Toast(context).apply {
            this.duration = duration
            view = toastView
            // If setGravity throws, the error is logged and the toast still shows.
            try {
                when (gravity) {
                    Gravity.TOP -> setGravity(gravity, 0, 100)
                    Gravity.CENTER -> setGravity(gravity, 0, 0)
                    else -> setGravity(gravity, 0, bottomOffset)
                }
            } catch (e: Exception) {
                Log.e("Toast", "Exception : ${e.message}")
            }
        } }

        val currentContext = context

        // A non-Activity context shows the toast on the calling thread.
        if (currentContext !is Activity) {
            toast.show()
        } else {
            currentContext.runOnUiThread {
                toast.show()
            }
        }
    }

}
