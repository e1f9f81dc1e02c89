/*
 * Click listener that hands each click to the help handler of the header holder it was built with;
 * the clicked view is not used.
 */
package o;

import android.view.View;

public final class PopularStockHelpClickListener implements View.OnClickListener {

    public final PopularStockViews.HeaderHolder holder;

    public PopularStockHelpClickListener(PopularStockViews.HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PopularStockViews.HeaderHolder.handleHelpClick(this.holder);
    }
}
