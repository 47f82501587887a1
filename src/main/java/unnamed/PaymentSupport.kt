package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.delay

/** The payment page's video heartbeats go through the player's heartbeat reporter. */
typealias HeartBeatManager = HeartbeatReporter

/** Pause whatever plays: a payment is starting. */
val PausePlayer: PlayerCommand = PlayerCommand.Pause

/** The app's shared video player as the screens drive it (the PlaybackController). */
fun interface CustomPlayer {
    fun perform(command: PlayerCommand)

    fun send(command: PlayerCommand) = perform(command)
}

/** Draws UPI payment payloads as QR codes. */
object QrCodeGenerator {
    private const val SIZE = 512

    /** Null when [content] cannot be encoded. */
    fun generate(content: String): QrCodeBitmap? {
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.MARGIN to 1))
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        return QrCodeBitmap(bitmap)
    }
}

/** Counts a session down by the second. */
object SessionTimer {
    /** Calls [onTick] with the seconds left after each second, then [onFinish]; cancel to stop it. */
    suspend fun start(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit) {
        for (left in seconds - 1 downTo 0) {
            delay(1_000)
            onTick(left)
        }
        onFinish()
    }
}
