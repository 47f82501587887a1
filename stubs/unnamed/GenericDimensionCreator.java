// Stands in for the Parcelable creator of GenericDimension (an invented name in a decompiled copy).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimensionCreator implements Parcelable.Creator<GenericDimension> {
    @Override
    public GenericDimension createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int a = 0;
        int b = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    a = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    b = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GenericDimension(a, b);
    }

    @Override
    public GenericDimension[] newArray(int size) {
        return new GenericDimension[size];
    }
}
