// Stands in for Play services' AbstractSafeParcelable (an invented name in a decompiled copy).
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
