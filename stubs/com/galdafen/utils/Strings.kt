// Stand-in for the app-private payment module `com.galdafen` (its string helper).
package com.galdafen.utils

/** The value, or [default] when it is null or blank. */
fun String?.orDefault(default: String): String = if (isNullOrBlank()) default else this
