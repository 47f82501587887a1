/*
 * Rebuilds a BooleanSafeParcel from a Parcel. It reads a length-checked object header, takes field
 * 1 as the boolean value and skips every other field until the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SrcCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel0) {
        int end = ParcelReader.validateObjectHeader(parcel0);
        // Stays false when field 1 is absent.
        boolean value = false;

        while (parcel0.dataPosition() < end) {
            int header = parcel0.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    value = ParcelReader.readBoolean(parcel0, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel0, header);
            }
        }

        // Confirms that reading stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel0, end);
        return new BooleanSafeParcel(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BooleanSafeParcel[i];
    }
}
