/*
 * Single-method hook that receives a DetailProfitFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

public interface DetailProfitCallback {
    void onDetailProfit(DetailProfitFragment detailProfitFragment);
}
