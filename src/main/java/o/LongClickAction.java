/*
 * Forwards a view's long press, together with a stored callback and activity, to
 * AndroidUtilsKt.handleLongClick.
 */
package o;

import android.app.Activity;
import android.view.View;

import com.torlavia.stockplus.util.AndroidUtilsKt;

import kotlin.jvm.functions.Function1;

public final class LongClickAction implements View.OnLongClickListener {
    public final Function1 callback;
    public final Activity activity;

    public LongClickAction(Function1 callback,
                           Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        // The helper's boolean is returned as-is, and Android takes it as whether the long press
        // was consumed.
        return AndroidUtilsKt.handleLongClick(this.callback, this.activity);
    }
}
