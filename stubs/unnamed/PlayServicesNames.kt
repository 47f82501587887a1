// Stands in for Firebase Crashlytics, Play Install Referrer and Play services task internals under the invented names their decompiled copies use.
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.util.Log
import com.google.android.gms.tasks.Continuation

/** Crashlytics' receiver of analytics events. */
interface AnalyticsEventSink {
    fun logEvent(bundle: Bundle)
}

/** Crashlytics' logger. */
class CrashlyticsLogger {
    fun debug(message: String, error: Throwable?) {
        Log.d("FirebaseCrashlytics", message, error)
    }

    companion object {
        @JvmField
        val instance = CrashlyticsLogger()
    }
}

/** A binder proxy over [binder] for the interface named [descriptor]. */
open class x3d(private val binder: IBinder, val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = binder
}

/** The install referrer service's interface. */
interface u4d : IInterface

/** A task continuation that may answer a failed call with a fallback. */
interface TaskContinuation : Continuation<Any?, Any?>

fun interface FallbackProvider {
    fun createFallback(request: Any?): Any?
}

interface ApiClient {
    fun getRequest(): Any?
}
