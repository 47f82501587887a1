/*
 * Receives a sign-in result over Binder: onTransact unpacks call code 1 into a Status and a
 * SignInResult and hands both to the subclass through onSignInResult, while any other code is
 * reported as unhandled.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class BeginSignInCallbackStub extends BaseStub implements IInterface {
    public BeginSignInCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
    }

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply) {
        if (what == 1) {
            // Status has to be read before SignInResult, matching the order the sender wrote them;
            // swapping these reads would misparse the parcel.
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            SignInResult response = (SignInResult) ParcelHelper.createParcelable(data, SignInResult.CREATOR);
            // Called after both reads and before the callback, so its check of the remaining
            // parcel data happens before onSignInResult runs.
            ParcelHelper.enforceNoDataAvail(data);
            onSignInResult(status, response);
            return true;
        }

        // Returning false reports the call code as unknown to the Binder layer.
        return false;
    }

    public abstract void onSignInResult(Status status, SignInResult response);
}
