package o;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to ValueConsumer. The function's return value is
 * discarded.
 */
public final class FunctionCallbackHandler implements ValueConsumer
{
  public final Function1 callback;

  public FunctionCallbackHandler(Function1 callback)
  {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value)
  {
    // The callback and the value are handed to the shared dispatcher, which performs the call
    app.CallDispatcher.dispatch(new Object[]{ callback, value }, -1062188884, 1062188896, (int)System.currentTimeMillis());
  }
}
