/*
 * Computes an int index from an IndexSource; metadata defaults to null unless overridden.
 */
package unnamed;

public interface IndexResolver {
   int resolveIndex(IndexSource input);

   default Object getMetadata() {
      return null;
   }
}
