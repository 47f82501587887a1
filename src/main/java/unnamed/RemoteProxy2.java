/*
 * Client-side Binder proxy that holds a remote IBinder and its interface descriptor and sends
 * caller-filled parcels to it. transact makes a synchronous call, rethrows any exception the
 * remote side wrote into the reply, and takes ownership of both parcels, recycling them whatever
 * the outcome.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy2
        implements IInterface
{
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy2(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Sends the parcel and recycles it and the reply; remote failures propagate unchecked
    public final void transact(final Parcel parcel, final int code) {
        try {
            final Parcel obtain = Parcel.obtain();
            try {
                // Flag 0 makes the call wait for the reply rather than being one-way.
                this.binder.transact(code, parcel, obtain, 0);
                // readException rethrows an exception recorded by the remote side, so a remote
                // failure surfaces here.
                obtain.readException();
            }
            finally {
                // The caller's parcel is recycled too, so the caller must not reuse it after
                // transact.
                parcel.recycle();
                obtain.recycle();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased, so checked exceptions such as RemoteException escape without a
     * throws clause; the return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
