/*
 * Holds certificate bytes behind a hash computed from the 25-byte array given to the constructor.
 * It compares itself to any ime by that hash first, then by the bytes unwrapped from the other
 * object's k() result.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends ble {
    public final int hash;

    public CertificateHash(byte[] bArr) {
        // Only a 25-byte array passes Preconditions.checkArgument; the hash stays fixed even though subclasses supply
        // getCertificateBytes.
        Preconditions.checkArgument(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            l40.g(e);
            return null;
        }
    }

    @Override // unnamed.ble
    public final int a() {
        return this.hash;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object obj) {
        IObjectWrapper wrappedCertificate;
        if (obj != null && (obj instanceof ime)) {
            try {
                ime imeVar = (ime) obj;
                // A differing hash or a null wrapper returns false before any bytes are compared.
                if (imeVar.a() != this.hash || (wrappedCertificate = imeVar.k()) == null) {
                    return false;
                }
                return Arrays.equals(getCertificateBytes(), (byte[]) ObjectWrapper.unwrap(wrappedCertificate));
            } catch (RemoteException e) {
                // A RemoteException from the other object is logged and counts as not equal.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override // unnamed.ble
    public final IObjectWrapper k() {
        // Wraps the result of calling getCertificateBytes through ObjectWrapper.wrap each time it is called.
        return ObjectWrapper.wrap(getCertificateBytes());
    }
}
