/*
 * Sends a get-sign-in-intent request to the sign-in service over Binder, with a callback that
 * reports to the given callbacks and task source.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.ApiMetadata;

public final class SignInIntentStub implements SavePasswordListener {
    public final IdentityApiClient callbacks;
    public final GetSignInIntentRequest request;

    public SignInIntentStub(IdentityApiClient callbacks, GetSignInIntentRequest getSignInIntentRequest) {
        this.callbacks = callbacks;
        this.request = getSignInIntentRequest;
    }

    @Override
    public final void execute(ApiClient client, TaskSource taskSource) {
        GmsClientBase clientImpl = (SignInClientImpl) client;
        SignInIntentCallback callback = new SignInIntentCallback(this.callbacks, taskSource);
        BinderProxy service = (SignInService) clientImpl.getService();
        GetSignInIntentRequest getSignInIntentRequest = this.request;
        // A null request fails before any parcel is obtained.
        NullChecks.checkNotNull(getSignInIntentRequest);
        ApiMetadata apiMet = ApiMetadataFactory.create();
        Parcel data = service.obtainData();
        int sentinel = ParcelHelper.sentinel;
        // Parcel contents are read back in sequence, so the order here of callback binder,
        // request, then API metadata must be kept.
        data.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(data, getSignInIntentRequest);
        ParcelHelper.writeParcelable(data, apiMet);
        service.transact(data, 3);
    }
}
