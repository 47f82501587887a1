/*
 * Rebuilds a GeofencingRequest from a Parcel. It reads tagged fields until the end position given
 * by the object header, then passes that position to ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.validateObjectHeader(parcel);

    // Used when a field is absent: empty tag, null list and package, mode 0.
    String tag_ = "";
    ArrayList value_ = null;
    int mode = 0;
    String package_ = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();

      // The low 16 bits of each header pick the field; e.g. header 0x00050002 gives 2 and reads
      // the mode. Unknown ids are skipped rather than failing.
      switch (header & 65535) {
        case 1:
          value_ = ParcelReader.createTypedList(parcel, header, GeofenceParcel.CREATOR);
          break;
        case 2:
          mode = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          tag_ = ParcelReader.createString(parcel, header);
          break;
        case 4:
          package_ = ParcelReader.createString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new GeofencingRequest(value_, mode, tag_, package_);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new GeofencingRequest[size];
  }
}
