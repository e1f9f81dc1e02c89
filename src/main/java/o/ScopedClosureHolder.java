/*
 * Pairs a ClosureTarget with a ClosureScope, both fixed at construction, plus an enabled flag and
 * a static instance slot.
 */
package o;

public class ScopedClosureHolder {
   public final ClosureScope scope;
   public final ClosureTarget closure;
   public boolean enabled;
   public static ScopedClosureHolder instance;

   public ScopedClosureHolder(ClosureTarget closure, ClosureScope scope) {
      this.closure = closure;
      this.scope = scope;
   }
}
