/*
 * An immutable parcelable pair of ints, a and b, with lexicographic ordering (a first, then b),
 * value equality and a hash that agrees with it. writeToParcel stores both as numbered int fields
 * inside an object header, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends SafeParcelableBase implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new GenericDimensionCreator();

    public final int a;

    public final int b;

    public GenericDimension(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Compares a first, then b only on a tie: (1,9) vs (2,0) gives -1, (2,3) vs (2,1) gives 1, and
     * (2,3) vs (2,3) gives 0.
     */
    @Override
    public final int compareTo(Object other) {
        GenericDimension genericDim2 = (GenericDimension) other;
        if (this.a >= genericDim2.a) {
            if (this.a <= genericDim2.a) {
                if (this.b < genericDim2.b) {
                    return -1;
                }
                if (this.b <= genericDim2.b) {
                    return 0;
                }
            }

            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GenericDimension) {
            GenericDimension img_dim = (GenericDimension) other;
            // Each pair of >= and <= checks amounts to equality, so both a and b must match.
            return this.a >= img_dim.a && this.a <= img_dim.a && this.b >= img_dim.b && this.b <= img_dim.b;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 31*a + b, so (2,3) hashes to 65, and equal objects always share a hash.
        return this.a * 31 + this.b;
    }

    @Override
    public final String toString() {
        int first = this.a;
        int second = this.b;
        // The 19 covers "GenericDimension(" and ", ", and the trailing 1 covers ")", which sizes
        // the builder exactly.
        StringBuilder builder = new StringBuilder(String.valueOf(first).length() + 19 + String.valueOf(second).length() + 1);
        builder.append("GenericDimension(").append(first).append(", ").append(second).append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.a);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.b);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
