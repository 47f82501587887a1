// Stands in for Play services' GoogleCertificates certificate base (ICertData stub) (an invented name in a decompiled copy).
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ble {
    public abstract int a();

    public abstract IObjectWrapper k();
}
