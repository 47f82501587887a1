package unnamed;

import java.util.Objects;

public abstract class LazyIterable implements Iterable {
   /** Source of the elements; absent when this instance supplies them itself */
   public final OptionalRef iterableSupplier;

   /** Used when LazyIterable provides its own elements */
   public LazyIterable() {
      iterableSupplier = AbsentRef.INSTANCE;
   }

   /** Initializes a new LazyIterable */
   public LazyIterable(Iterable<Object> iterable) {
      // A null iterable fails here with NullPointerException, not later during formatting.
      iterableSupplier = new PresentRef(Objects.requireNonNull(iterable));
   }

   @Override
   public final String toString() {
      // Formats the supplied iterable if one is present, otherwise this instance's own elements.
      return IterableUtils.format((Iterable) iterableSupplier.or(this));
   }
}
