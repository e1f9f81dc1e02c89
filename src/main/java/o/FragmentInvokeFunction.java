/*
 * Implements a one-argument Kotlin function that casts its argument to TwoButtonDialogFragment and
 * returns the Boolean result of EventWebViewActivity.Router.route.
 */
package o;

import com.torlavia.stockplus.ui.event.EventWebViewActivity;
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentInvokeFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here.
        TwoButtonDialogFragment fragment = (TwoButtonDialogFragment) obj;
        // Static call; the null receiver is never dereferenced.
        return (Boolean) ((EventWebViewActivity.Router) null).route(new Object[0], 215175514, -215175514, (int) System.currentTimeMillis());
    }
}
