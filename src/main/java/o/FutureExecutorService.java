package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * ExecutorService whose submit overloads return ListenableFuture instead of plain Future, so callers
 * need no cast.
 */
public interface FutureExecutorService extends ExecutorService {
   @Override
   ListenableFuture<?> submit(java.lang.Runnable task);

   @Override
   <T> ListenableFuture<T> submit(java.lang.Runnable task, T result);

   @Override
   <T> ListenableFuture<T> submit(Callable<T> task);
}
