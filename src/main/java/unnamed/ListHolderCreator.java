package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

// Parcelable.Creator for gta objects.
public final class ListHolderCreator implements Parcelable.Creator {

    /**
     * Creates a gta object from a Parcel.
     *
     * @param parcel the Parcel object containing the parcelled gta data
     * @return the created gta object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // SafeParcelReader.validateObjectHeader returns the end position of this object's data, and
        // the loop below reads up to that position.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        // A missing field keeps its default: i stays 0 and tempList stays null.
        int i = 0;
        ArrayList tempList = null;

        while (parcel.dataPosition() < header) {
            int readLargeParcelSize = parcel.readInt();
            // The field id is the low 16 bits of the header int, and the char cast keeps just
            // those bits.
            switch ((char)readLargeParcelSize) {
                case (char)1 -> i = SafeParcelReader.readInt(parcel, readLargeParcelSize);
                case (char)2 -> tempList = SafeParcelReader.createTypedList(parcel, readLargeParcelSize, ei6.CREATOR);
                // Unknown ids are passed to SafeParcelReader.skipUnknownField rather than failing the read.
                default -> SafeParcelReader.skipUnknownField(parcel, readLargeParcelSize);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, header);
        return new gta(i, tempList);
    }

    /**
     * Creates an array of gta objects.
     *
     * @param i the size of the array
     * @return the array of gta objects
     */
    @Override
    public final Object[] newArray(int i) {
        return new gta[i];
    }
}
