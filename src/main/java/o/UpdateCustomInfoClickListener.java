/*
 * A click listener bound to one FundamentalDetailActivity that forwards every click to that
 * activity's static handleClick. The clicked view itself is not passed along.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public final class UpdateCustomInfoClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public UpdateCustomInfoClickListener(FundamentalDetailActivity fundamentalDetailActivity) {
        this.activity = fundamentalDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FundamentalDetailActivity.handleClick(this.activity);
    }
}
