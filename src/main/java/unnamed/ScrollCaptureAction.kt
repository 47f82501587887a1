package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer

/** Waits for an asynchronous scroll capture to finish, then hands the captured rectangle to the callback. */
class ScrollCaptureAction(
    private val sessionController: ScrollCaptureHandler,
    private val captureSession: ScrollCaptureSession,
    private val viewportRect: Rect,
    private val callback: Consumer<Rect>,
) {
    suspend fun run() {
        // The viewport edges are passed as plain values in CaptureRect.
        val localRect = CaptureRect(
            left = viewportRect.left,
            top = viewportRect.top,
            right = viewportRect.right,
            bottom = viewportRect.bottom,
        )
        val capturedRect = sessionController.captureImage(captureSession, localRect)
        // The callback runs only after captureImage returns; if that call throws, the callback is
        // never invoked.
        callback.accept(capturedRect.toAndroidRect())
    }
}
