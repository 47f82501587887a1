/*
 * Rebuilds a ParcelData from a parcel written as tagged fields. It validates the object header to
 * learn where the fields end, reads each field by its id until that position, skips ids it does
 * not know, checks the end, and builds the object with defaults for any absent fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the code and null for both strings and the byte
        // array.
        int code = 0;
        String str2 = null;
        byte[] bArr = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over, so extra fields in the parcel do not stop
                    // reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the end position given by the header before the result is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1, 2, 3 and 4 in that order.
        return new ParcelData(code, str, bArr, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the requested length, with every slot null.
        return new ParcelData[i];
    }
}
