/*
 * Click listener that, on each click, calls a static method of DetailLandscapeChartActivity with
 * the activity and item captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

public final class MessageDigestHashFunction implements View.OnClickListener {

    public final DetailLandscapeChartActivity activity;

    public final getTimezoneOffsetSeconds item;

    public MessageDigestHashFunction(DetailLandscapeChartActivity activity, getTimezoneOffsetSeconds item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; only the captured pair is passed on.
        DetailLandscapeChartActivity.BuiltInFictitiousFunctionClassFactory(this.activity, this.item);
    }
}
