/*
 * Callback that confirms the stored WebView JsResult each time it is invoked, ignoring its
 * argument and returning Boolean.FALSE.
 */
package o;

import android.webkit.JsResult;

import kotlin.jvm.functions.Function1;

public final class JsResultConfirmer implements Function1 {
   public final JsResult result;

   public JsResultConfirmer(JsResult result) {
      this.result = result;
   }

   @Override
   public final Object invoke(Object dialog) {
      this.result.confirm();
      return Boolean.FALSE;
   }
}
