/*
 * Immutable width and height pair with value equality on both fields.
 */
package unnamed;

public final class ViewDimension {
   public final int width;
   public final int height;

   public ViewDimension(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewDimension)) {
         return false;
      } else {
         ViewDimension dimension = (ViewDimension) other;
         if (this.width != dimension.width) {
            return false;
         } else {
            return this.height == dimension.height;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is width * 31 + height, which is consistent with equals; e.g. 2 by 3 hashes to
      // 65.
      return Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31;
   }

   @Override
   public final String toString() {
      // Produces, e.g., "ViewDimension(width=2, height=3)".
      return StringUtils.appendClosing(new StringBuilder("ViewDimension(width=").append(this.width).append(", height="), this.height, ')');
   }
}
