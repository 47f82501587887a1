// Stands in for a Play services parcelable item (an invented name in a decompiled copy).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ei6 implements Parcelable {
    public static final Parcelable.Creator<ei6> CREATOR = new Parcelable.Creator<ei6>() {
        @Override
        public ei6 createFromParcel(Parcel parcel) {
            return new ei6();
        }

        @Override
        public ei6[] newArray(int size) {
            return new ei6[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
