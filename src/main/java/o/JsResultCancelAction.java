/*
 * Kotlin one-argument function that ignores its argument, cancels the stored JsResult and returns
 * Unit, so it fits wherever a Function1 is expected.
 */
package o;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsResultCancelAction implements Function1 {

  public final JsResult jsResult;

  @Override
  public final Object invoke(Object obj) {
    JsResult jsResult = this.jsResult;
    jsResult.cancel();
    return Unit.INSTANCE;
  }

  public JsResultCancelAction(JsResult jsResult) {
    this.jsResult = jsResult;
  }
}
