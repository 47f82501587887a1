// Stands in for Compose's ComposeScrollCaptureCallback session controller (an invented name in a decompiled copy).
package unnamed

interface ScrollCaptureHandler {
    suspend fun captureImage(session: android.view.ScrollCaptureSession, rect: CaptureRect): CaptureRect
}
