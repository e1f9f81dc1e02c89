/*
 * Forwards an error event to ErrorCallbacks.onError with a string and an AtomicBoolean fixed at
 * construction. accept casts its argument to Throwable but passes on only the two stored values.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorConsumer implements ValueConsumer {
  public final String value;
  public final AtomicBoolean flag;

  public ErrorConsumer(String str, AtomicBoolean atomicBoolean) {
    value = str;
    flag = atomicBoolean;
  }

  @Override
  public final void accept(Object obj) {
    String str = value;
    AtomicBoolean atomicBoolean = flag;
    // A non-Throwable argument fails here with ClassCastException before onError is reached.
    Throwable th = (Throwable) obj;
    ErrorCallbacks.onError(str, atomicBoolean);
  }
}
