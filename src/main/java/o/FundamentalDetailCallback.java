/*
 * Declares one callback that receives a FundamentalDetailActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public interface FundamentalDetailCallback {
    void onFundamentalDetail(FundamentalDetailActivity activity);
}
