/*
 * Kotlin one-argument function that ignores its argument, confirms the wrapped WebView JsResult on
 * each call and returns false.
 */
package app;

import android.webkit.JsResult;

import kotlin.jvm.functions.Function1;

public final class JsResultConfirmFunction implements Function1 {

    public final JsResult jsResult;

    public JsResultConfirmFunction(final JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final Object invoke(final Object o) {
        this.jsResult.confirm();
        return Boolean.valueOf(false);
    }
}
