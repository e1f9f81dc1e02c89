/*
 * Clears a pooled list on release so the next acquirer gets it empty.
 */
package o;

import java.util.List;

final class ListResetter implements ObjectPools.Resetter {
   @Override
   public final void reset(Object list) {
      ((List)list).clear();
   }
}
