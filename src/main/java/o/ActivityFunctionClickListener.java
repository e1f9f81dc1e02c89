/*
 * Click listener that ignores the clicked view and, on every click, passes the stored function and
 * activity to AndroidUtilsKt.runOnActivity, which decides how the function is run.
 */
package o;

import android.app.Activity;
import android.view.View;

import com.torlavia.stockplus.util.AndroidUtilsKt;

import kotlin.jvm.functions.Function1;

public final class ActivityFunctionClickListener implements View.OnClickListener {

    public final Function1 function;

    public final Activity activity;

    @java.lang.Override
    public final void onClick(android.view.View v) {
        AndroidUtilsKt.runOnActivity(function, activity);
    }

    public ActivityFunctionClickListener(final Function1 function, final Activity activity) {
        this.function = function;
        this.activity = activity;
    }
}
