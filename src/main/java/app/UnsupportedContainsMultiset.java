/*
 * Base multiset whose final contains always throws UnsupportedOperationException, so no subclass
 * can support it.
 */
package app;

public abstract class UnsupportedContainsMultiset<T> implements MultisetBase<T> {
   @Override
   public final boolean contains(T element) {
      throw new UnsupportedOperationException("Should not be called");
   }
}
