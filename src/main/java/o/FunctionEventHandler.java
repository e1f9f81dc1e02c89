package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to EventHandler without calling it directly here.
 */
public final class FunctionEventHandler implements EventHandler {
  public final Function1 function;

  public FunctionEventHandler(Function1 function) {
    this.function = function;
  }

  @Override
  public final void onEvent(Object event) {
    // The call is routed through the dispatcher with its fixed routing keys.
    CallDispatcher.dispatch(new Object[]{function, event}, 1940096038, -1940096038,
        (int) System.currentTimeMillis());
  }
}
