// Stands in for Compose UI inspector info (debug metadata, unused headless).
package androidx.compose.ui.platform

open class InspectorInfo

val NoInspectorInfo: InspectorInfo.() -> Unit = {}
