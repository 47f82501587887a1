/*
 * Carries out a save-password call: it wraps the client and the task in a vjc callback, then fills
 * a Parcel obtained from the service with the callback binder, the request and API metadata. The
 * Parcel is sent through service.c with code 2.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.internal.Preconditions;

public final class SavePasswordCallback implements SavePasswordListener {
    public final SavePasswordClient client;
    public final SavePasswordRequest request;

    public SavePasswordCallback(SavePasswordClient savePasswordClient, SavePasswordRequest savePasswordRequest) {
        this.client = savePasswordClient;
        this.request = savePasswordRequest;
    }

    public final void a(br api, msa task) {
        mlc identityClient = (mlc) api;
        vjc callback = new vjc(this.client, task);
        ylc service = (ylc) identityClient.A();
        SavePasswordRequest savePasswordRequest = this.request;
        // A null request throws NullPointerException before any parcel is obtained.
        Preconditions.checkNotNull(savePasswordRequest);
        ApiMetadata metadata = tkc.a();
        Parcel parcel = service.b();
        int i = dlc.a;
        // Parcels are read back in write order, so the sequence must stay callback, then request,
        // then metadata.
        parcel.writeStrongBinder(callback);
        dlc.b(parcel, savePasswordRequest);
        dlc.b(parcel, metadata);
        service.c(parcel, 2);
    }
}
