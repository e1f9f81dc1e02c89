/*
 * Null check that throws IllegalStateException with the message "<canonical type name> must be
 * set" and returns normally for any non-null instance.
 */
package o;

public final class Preconditions {
   public static <T> void checkNotNull(T instance, Class<T> type) {
      if (instance == null) {
         String name = type.getCanonicalName();
         StringBuilder message = new StringBuilder();
         message.append(name);
         message.append(" must be set");
         throw new IllegalStateException(message.toString());
      }
   }
}
