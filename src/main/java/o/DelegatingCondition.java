/*
 * Abstract Condition that forwards every await and signal call unchanged to the Condition returned
 * by delegate(), so a subclass only supplies that target. delegate() is called afresh on each
 * forwarded call.
 */
package o;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

/**
 * {@link Condition} implementation that delegates all calls to the given delegate instance.
 */
public abstract class DelegatingCondition implements Condition {
  @Override
  public void await() throws InterruptedException {
    delegate().await();
  }

  /**
   * The first argument is the timeout amount in units of timeUnit; the boolean result comes
   * straight from the delegate.
   */
  @Override
  public boolean await(long cancellationTokenSource, TimeUnit timeUnit) throws InterruptedException {
    return delegate().await(cancellationTokenSource, timeUnit);
  }

  @Override
  public void awaitUninterruptibly() {
    delegate().awaitUninterruptibly();
  }

  @Override
  public long awaitNanos(long destination) throws InterruptedException {
    // The argument is the timeout in nanoseconds, and the returned remaining-time value is the
    // delegate's own.
    return delegate().awaitNanos(destination);
  }

  @Override
  public boolean awaitUntil(Date desiredDate) throws InterruptedException {
    return delegate().awaitUntil(desiredDate);
  }

  @Override
  public void signal() {
    delegate().signal();
  }

  @Override
  public void signalAll() {
    delegate().signalAll();
  }

  /**
   * @return The underlying {@link Condition} instance.
   */
  protected abstract Condition delegate();
}
