/*
 * Looks up a cached list of classes keyed by three classes. A single mutable key object is
 * recycled between calls.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ParameterTypesCache {
   private final AtomicReference<ClassTripleKey> cachedKey = new AtomicReference<>();
   public final ArrayMap<ClassTripleKey, List<Class<?>>> cache = new ArrayMap<>();

   public final List<Class<?>> lookupClasses(Class<?> first, Class<?> second, Class<?> third) {
      // Reuse a single key instance to avoid allocating one per lookup.
      ClassTripleKey key = this.cachedKey.getAndSet(null);
      // getAndSet(null) takes the spare key exclusively, so a concurrent lookup builds its own key
      // instead of mutating the one in use.
      if (key == null) {
         key = new ClassTripleKey(first, second, third);
      } else {
         key.first = first;
         key.second = second;
         key.third = third;
      }

      List<Class<?>> list;
      // ArrayMap is not thread-safe, so any code writing the map must also lock on it. A key with
      // no entry yields null.
      synchronized (this.cache) {
         list = this.cache.get(key);
      }
      // The key is handed back for reuse only after the lookup has finished with it.
      this.cachedKey.set(key);
      return list;
   }
}
