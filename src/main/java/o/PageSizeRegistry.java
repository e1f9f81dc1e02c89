/*
 * Single-instance enum holding one shared, mutable map from string keys to StockCard lists.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public enum PageSizeRegistry {
   INSTANCE;
   public final Map<String, java.util.List<StockCard>> cardsByKey = new HashMap<>();
}
