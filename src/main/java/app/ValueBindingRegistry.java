/*
 * Picks a ValueBinding factory for a value. It tries an exact match on the value's runtime class
 * first, then the first registered factory whose value class accepts it, and last a default that
 * wraps the value as a constant. Lookup and creation run under the registry's lock.
 */
package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ValueBindingRegistry {
   /**
    * Fallback factory whose create wraps any value in a ConstantBinding. Its getValueClass throws,
    * and the map search calls getValueClass on each entry it checks, so this factory is kept out
    * of the map.
    */
   private static final ValueBinding.Factory<?> defaultFactory = new ValueBinding.Factory<Object>() {
      @Override
      public final ValueBinding<Object> create(Object value) {
         return new ValueBindingRegistry.ConstantBinding(value);
      }

      @Override
      public final Class<Object> getValueClass() {
         throw new UnsupportedOperationException("Not implemented");
      }
   };
   public final Map<Class<?>, ValueBinding.Factory<?>> factoriesByClass = new HashMap<Class<?>, ValueBinding.Factory<?>>();

   public final <T> ValueBinding<T> bindingFor(T value) {
      ValueBinding binding;
      synchronized(this) {
         if (value == null) {
            throw new NullPointerException("Argument must not be null");
         }

         ValueBinding.Factory factory = this.factoriesByClass.get(value.getClass());
         if (factory == null) {
            // Fall back to the first factory whose value class accepts the argument.
            Iterator iterator = this.factoriesByClass.values().iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               ValueBinding.Factory candidate = (ValueBinding.Factory)iterator.next();
               if (candidate.getValueClass().isAssignableFrom(value.getClass())) {
                  factory = candidate;
                  break;
               }
            }
         }

         if (factory == null) {
            factory = defaultFactory;
         }

         binding = factory.create(value);
      }

      return binding;
   }

   /**
    * Binding that returns the wrapped value as given and has nothing to release on cleanup.
    */
   static final class ConstantBinding implements ValueBinding<Object> {
      private final Object value;

      ConstantBinding(Object value) {
         this.value = value;
      }

      @Override
      public final void cleanup() {
      }

      @Override
      public final Object getValue() {
         return this.value;
      }
   }
}
