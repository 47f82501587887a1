// Stand-in for the Freshchat SDK (not served): written from its callers in this repository.
package com.freshchat.consumer.sdk.common

import android.annotation.SuppressLint
import android.content.Context

/** Heights of the system bars, read from the platform's dimensions (0 when it has none). */
object LayoutUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimension(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimension(context, "navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
