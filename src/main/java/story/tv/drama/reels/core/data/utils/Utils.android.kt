package story.tv.drama.reels.core.data.utils

import android.content.pm.ApplicationInfo
import unnamed.AppContextHolder

/** Whether the installed app is a debuggable build. */
fun isDebugBuild(): Boolean =
    AppContextHolder.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
