// Stands in for MoEngage's IO helper (closeQuietly) in decompiled copies.
package unnamed

import java.io.Closeable

object IoUtils {
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }
}
