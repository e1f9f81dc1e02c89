/*
 * Contract for strings that are stored and looked up by int key, plus a view of the contents as a
 * map.
 */
package common;

import java.util.Map;

public interface StringValueStore {
   Map<String, ?> asMap();

   void store(int key, String value);

   String lookup(int key);
}
