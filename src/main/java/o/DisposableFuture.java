/*
 * Adapts an RxJava Disposable to the Future interface, so code that holds a Future can stop the
 * underlying work by calling cancel.
 */
package o;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class DisposableFuture implements java.util.concurrent.Future<Object> {
   final Disposable disposable;

   DisposableFuture(Disposable disposable) {
      this.disposable = disposable;
   }

   /**
    * Disposes the wrapped Disposable whatever the flag says, yet returns false, and isCancelled
    * also stays false afterwards.
    */
   public final boolean cancel(boolean mayInterruptIfRunning) {
      this.disposable.dispose();
      return false;
   }

   /**
    * Returns null at once without waiting for anything.
    */
   public final Object get() throws java.lang.InterruptedException, ExecutionException {
      return null;
   }

   public final Object get(long timeout, TimeUnit unit) throws java.lang.InterruptedException, ExecutionException, TimeoutException {
      return null;
   }

   public final boolean isCancelled() {
      return false;
   }

   public final boolean isDone() {
      return false;
   }
}
