/*
 * Picks a splash-screen helper by API level and applies the post-splash theme from the activity's
 * theme attributes. installSplashScreen creates the delegate and calls applyTheme at once. The
 * legacy path reads the splash attributes before switching theme. The API 31 path switches theme
 * and, below API 33, watches the decor view until a SplashScreenView is added.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import androidx.core.content.ContextCompat
import story.tv.drama.reels.R

class SplashScreenDelegate private constructor(
    activity: Activity,
) {
    /**
     * Api31SplashScreen is created only from API 31 up, so its SplashScreenView check is only
     * installed on versions that have that class.
     */
    @JvmField
    val delegate: LegacySplashScreen =
        if (Build.VERSION.SDK_INT >= 31) Api31SplashScreen(activity) else LegacySplashScreen(activity)

    companion object {
        /** Applies the splash theme's post-splash theme; call before the activity's super.onCreate. */
        fun Activity.installSplashScreen(): SplashScreenDelegate =
            SplashScreenDelegate(this).also { it.delegate.applyTheme() }
    }

    open class LegacySplashScreen(
        @JvmField val activity: Activity,
    ) {
        open fun applyTheme() {
            val activity = activity
            // One TypedValue is reused for every lookup, so each resolveAttribute call overwrites
            // what the previous one stored.
            val outValue = TypedValue()
            val theme = activity.theme

            // Get splash screen background color
            theme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true)

            // Get splash screen drawable
            if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
                // The drawable is loaded only when the icon attribute resolves, and the result is
                // not kept.
                ContextCompat.getDrawable(activity, outValue.resourceId)
            }

            // Get icon implied size with mask
            theme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true)

            // setTheme is called only when the attribute resolves to a non-zero resource id;
            // otherwise the activity keeps its current theme.
            if (theme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true) &&
                outValue.resourceId != 0
            ) {
                activity.setTheme(outValue.resourceId)
            }
        }
    }

    class Api31SplashScreen(activity: Activity) : LegacySplashScreen(activity) {
        // Stops listening for hierarchy changes once the splash screen view has been added
        @Suppress("DEPRECATION")
        @JvmField
        val hierarchyListener =
            object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    // Only a SplashScreenView child triggers this work; other children leave the
                    // listener installed.
                    if (child is SplashScreenView) {
                        val insets = WindowInsets.Builder().build()
                        val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                        if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                            rect.isEmpty
                        }
                        (activity.window.decorView as ViewGroup)
                            .setOnHierarchyChangeListener(null)
                    }
                }

                override fun onChildViewRemoved(parent: View, child: View?) = Unit
            }

        override fun applyTheme() {
            val activity = activity
            val theme = activity.theme
            val outValue = TypedValue()

            // Switch to the theme set as postSplashScreenTheme

            if (theme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true) &&
                outValue.resourceId != 0
            ) {
                // Below API 33 the listener that follows replaces any hierarchy-change listener
                // already set on the decor view, since a ViewGroup holds only one.
                activity.setTheme(outValue.resourceId)
            }

            // Watch the decor view for the splash screen view being added
            if (Build.VERSION.SDK_INT < 33) {
                (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
            }
        }
    }
}
