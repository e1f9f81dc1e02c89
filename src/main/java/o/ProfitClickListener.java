/*
 * Click listener that captures a helper and a profit entity when it is built. On click it passes
 * both to SearchViewAnimationHelper.bindProfit and ignores the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.core.model.social.ProfitEntity;

public final class ProfitClickListener implements View.OnClickListener {
    public final SearchViewAnimationHelper helper;
    public final ProfitEntity profit;

    public ProfitClickListener(SearchViewAnimationHelper searchViewAnimationHelper, ProfitEntity profitEntity) {
        this.helper = searchViewAnimationHelper;
        this.profit = profitEntity;
    }

    @Override
    public final void onClick(View view) {
        SearchViewAnimationHelper.bindProfit(this.helper, this.profit);
    }
}
