/*
 * Atomic holder of one DisposableResource that is itself disposable; both disposing and the
 * disposed check go through DisposableSupport.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<DisposableResource> implements DisposableResource {
   private static final long serialVersionUID = -754898800686245608L;

   public DisposableReference() {
   }

   public DisposableReference(DisposableResource resource) {
      this.lazySet(resource);
   }

   @Override
   public final void dispose() {
      DisposableSupport.dispose((AtomicReference)this);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableSupport.isDisposed(this.get());
   }
}
