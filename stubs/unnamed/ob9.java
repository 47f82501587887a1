// Stands in for Play services' SafeParcelReader under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

public final class ob9 {
    private ob9() {}

    public static int t(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int o(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static <T> ArrayList<T> j(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static void s(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void k(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
