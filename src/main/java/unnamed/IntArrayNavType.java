/*
 * Describes an int[] navigation argument type: it reads and writes int arrays in a Bundle, parses
 * each string value into a one-element array, and appends repeated values. It also compares
 * contents and turns an array back into strings; its type name is "integer[]".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntArrayNavType extends d91 {
    public IntArrayNavType() {
        super(true);
    }

    /**
     * Every string yields exactly one element, parsed by androidx.navigation.h.b.d.
     */
    public static int[] parseIntArray(String value) {
        return new int[]{((Number) androidx.navigation.h.b.d(value)).intValue()};
    }

    @Override
    public final Object a(String key, Bundle bundle) {
        // Returns the stored array only when zc9.a holds and zc9.l does not for this key;
        // otherwise it returns null.
        if (zc9.a(key, bundle) && !zc9.l(key, bundle)) {
            return zc9.f(key, bundle);
        }
        return null;
    }

    @Override
    public final String b() {
        return "integer[]";
    }

    // Appends the parsed value to the previously collected array
    @Override
    public final Object c(Object previousValue, String value) {
        // Worked example: previous {1, 2} and value "5" give {1, 2, 5}; Arrays.copyOf grows the
        // array by one slot and arraycopy fills the last slot.
        int[] parsedValues = parseIntArray(value);
        if (previousValue == null) {
            return parsedValues;
        }
        int[] previousValues = (int[]) previousValue;
        int previousLength = previousValues.length;
        int[] parsedValuesResult = Arrays.copyOf(previousValues, previousLength + 1);
        System.arraycopy(parsedValues, 0, parsedValuesResult, previousLength, 1);
        return parsedValuesResult;
    }

    @Override
    public final Object d(String value) {
        return parseIntArray(value);
    }

    @Override
    public final void e(Bundle bundle, String key, Object obj) {
        int[] value = (int[]) obj;
        if (value != null) {
            bundle.putIntArray(key, value);
        } else {
            // A null array is still written, as a null string under the key.
            bundle.putString(key, null);
        }
    }

    @Override
    public final boolean g(Object obj, Object obj2) {
        int[] thisShape = (int[]) obj;
        int[] otherShape = (int[]) obj2;
        Integer[] thisBoxed = null;
        Integer[] otherBoxed = null;
        // Each array is boxed element by element so mz.b can compare two Integer arrays; a null
        // array stays null.
        if (thisShape != null) {
            thisBoxed = new Integer[thisShape.length];
            for (int index = 0; index < thisShape.length; index++) {
                thisBoxed[index] = thisShape[index];
            }
        }
        if (otherShape != null) {
            otherBoxed = new Integer[otherShape.length];
            for (int index = 0; index < otherShape.length; index++) {
                otherBoxed[index] = otherShape[index];
            }
        }
        return mz.b(thisBoxed, otherBoxed);
    }

    @Override
    public final Object h() {
        // The default value is an empty array.
        return new int[0];
    }

    @Override
    public final List i(Object obj) {
        int[] array = (int[]) obj;
        // A null array yields qz2.a rather than a list.
        if (array == null) {
            return qz2.a;
        }
        Iterable iterableI = qz.I(array);
        if (iterableI != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableI, 10));
            Iterator it = iterableI.iterator();
            while (it.hasNext()) {
                // Each element becomes its decimal string; for example, {3, -1} gives ["3", "-1"].
                arrayList.add(String.valueOf(((Number) it.next()).intValue()));
            }
            return arrayList;
        }
        return qz2.a;
    }
}
