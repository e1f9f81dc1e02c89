package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * ExecutorService whose submit overloads return CallbackFuture instead of plain Future, so callers
 * need no cast.
 */
public interface FutureExecutorService extends ExecutorService {
   @Override
   CallbackFuture<?> submit(java.lang.Runnable task);

   @Override
   <T> CallbackFuture<T> submit(java.lang.Runnable task, T result);

   @Override
   <T> CallbackFuture<T> submit(Callable<T> task);
}
