/*
 * Handles String[] values for the d91 contract: reading from and writing to a Bundle, turning one
 * string into a one-element array, appending, comparing and listing elements. Its type name is
 * "string[]" and its default is an empty array.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringArrayBundleType extends d91 {
   public StringArrayBundleType() {
      super(true);
   }

   @Override
   public final Object c(Object value, String element) {
      // Appends without touching the input: ["a"] plus "b" gives a new array ["a","b"], and a null
      // array gives just ["b"].
      String[] single = new String[]{element};
      String[] values = (String[]) value;
      if (values != null) {
         int length = values.length;
         Object[] copy = Arrays.copyOf(values, length + 1);
         System.arraycopy(single, 0, copy, length, 1);
         return (String[]) copy;
      } else {
         return single;
      }
   }

   @Override
   public final Object h() {
      return new String[0];
   }

   @Override
   public final Object a(String key, Bundle bundle) {
      bundle.getClass();
      key.getClass();
      String[] result;
      // zc9.j is read only when zc9.a holds and zc9.l does not; otherwise the result is null.
      if (zc9.a(key, bundle) && !zc9.l(key, bundle)) {
         result = zc9.j(key, bundle);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final String b() {
      return "string[]";
   }

   @Override
   public final List i(Object value) {
      String[] values = (String[]) value;
      if (values != null) {
         ArrayList list = new ArrayList<>(values.length);
         for (String element : values) {
            list.add(mx6.a(mx6.a, element));
         }

         return list;
      } else {
         // A null array yields qz2.a in place of a built list.
         return qz2.a;
      }
   }

   @Override
   public final void e(Bundle bundle, String key, Object value) {
      String[] values = (String[]) value;
      key.getClass();
      if (values != null) {
         bundle.putStringArray(key, values);
      } else {
         bundle.putString(key, null);
      }
   }

   @Override
   public final boolean g(Object first, Object second) {
      return mz.b((String[]) first, (String[]) second);
   }

   @Override
   public final Object d(String value) {
      return new String[]{value};
   }
}
