// Stands in for Play services' identity internals (play-services-auth's binder stubs, service proxy and client base, obfuscated there) under the invented names the decompiled sign-in stubs use.
package unnamed

import android.app.PendingIntent
import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

/** A binder stub for the interface named [descriptor]: checks the caller's interface token, then hands the call on. */
abstract class BaseStub(private val descriptor: String) : Binder(), IInterface {
    init {
        attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this

    abstract fun onTransact(code: Int, data: Parcel, reply: Parcel?): Boolean

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(descriptor)
        return onTransact(code, data, reply)
    }
}

/** How Play services' binder calls write and read parcelables: a presence flag, then the value. */
object ParcelHelper {
    /** The flags a parcelable is written with. */
    @JvmField val sentinel = 0

    @JvmStatic
    fun <T> createParcelable(data: Parcel, creator: Parcelable.Creator<T>): T? = if (data.readInt() == 0) null else creator.createFromParcel(data)

    @JvmStatic
    fun writeParcelable(data: Parcel, value: Parcelable?) {
        if (value == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            value.writeToParcel(data, sentinel)
        }
    }

    @JvmStatic
    fun enforceNoDataAvail(data: Parcel) {
        val left = data.dataAvail()
        if (left > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
    }
}

/** What begin-sign-in answers: the intent that shows the account sheet. */
class SignInResult(val pendingIntent: PendingIntent?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInResult> {
            override fun createFromParcel(source: Parcel) = SignInResult(PendingIntent.readPendingIntentOrNullFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<SignInResult>(size)
        }
    }
}

/** One call on a connected Play services client; its outcome completes [taskSource]. */
interface SavePasswordListener {
    fun execute(client: ApiClient, taskSource: TaskSource<*>)
}

open class TaskSource<T> : TaskCompletionSource<T>()

/** The identity API's client (Play services' SignInClient) the calls are made for. */
class IdentityApiClient

abstract class GmsClientBase : ApiClient {
    /** The connected service's binder proxy. */
    abstract fun getService(): IInterface
}

abstract class SignInClientImpl : GmsClientBase()

/** A proxy of the remote interface [descriptor] that sends one-way calls. */
open class BinderProxy(binder: IBinder, descriptor: String) : x3d(binder, descriptor) {
    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transact(data: Parcel, code: Int) {
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

class SignInService(binder: IBinder) : BinderProxy(binder, "com.google.android.gms.auth.api.identity.internal.ISignInService")

/** Receives the sign-in intent: a successful status completes the task with it, any other fails it. */
class SignInIntentCallback(val client: IdentityApiClient, private val taskSource: TaskSource<PendingIntent>) :
    BaseStub("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback") {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?): Boolean {
        if (code != 1) return false
        val status = ParcelHelper.createParcelable(data, Status.CREATOR) ?: Status.RESULT_INTERNAL_ERROR
        val intent = ParcelHelper.createParcelable(data, PendingIntent.CREATOR)
        ParcelHelper.enforceNoDataAvail(data)
        if (status.isSuccess && intent != null) taskSource.setResult(intent) else taskSource.setException(ApiException(status))
        return true
    }
}

object NullChecks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = requireNotNull(value)
}

object ApiMetadataFactory {
    @JvmStatic
    fun create(): ApiMetadata = ApiMetadata.getEmptyInstance()
}
