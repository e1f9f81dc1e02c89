/*
 * Factory for the list pool: each call returns a new empty ArrayList.
 */
package o;

import java.util.ArrayList;

final class ListFactory implements ObjectPools.Factory {
   @Override
   public final Object create() {
      return new ArrayList<>();
   }
}
