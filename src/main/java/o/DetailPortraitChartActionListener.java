/*
 * Click listener that passes its stored Function0 to DetailPortraitChartFragment.onActionClick on
 * every click; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;

import kotlin.jvm.functions.Function0;

public final class DetailPortraitChartActionListener
implements View.OnClickListener {
    public final Function0 action;

    public DetailPortraitChartActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DetailPortraitChartFragment.onActionClick(this.action);
    }
}
