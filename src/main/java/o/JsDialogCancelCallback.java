/*
 * Kotlin callback for a TwoButtonDialogFragment. It cancels the held JsResult so the page's
 * JavaScript dialog completes as dismissed, then returns Boolean.FALSE.
 */
package o;

import android.webkit.JsResult;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

import kotlin.jvm.functions.Function1;

public final class JsDialogCancelCallback implements Function1 {
    public final JsResult result;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TwoButtonDialogFragment fragment = (TwoButtonDialogFragment) obj;
        this.result.cancel();
        return Boolean.FALSE;
    }

    public JsDialogCancelCallback(JsResult jsResult) {
        this.result = jsResult;
    }
}
