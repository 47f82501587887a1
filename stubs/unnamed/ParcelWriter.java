// Stands in for Play services' SafeParcelWriter (an invented name in a decompiled copy).
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {}

    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Any size goes in the upper 16 bits, while SafeParcelWriter writes sizes from 0xFFFF up
        // as a separate int.
        parcel.writeInt((size << 16) | id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
