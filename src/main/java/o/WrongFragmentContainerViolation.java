/*
 * Click listener tied to one StockNewsWebviewActivity; every click hands that activity to its
 * static findIgnoreUnknownProperties method, and the clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;

public final class WrongFragmentContainerViolation implements View.OnClickListener {
    public final StockNewsWebviewActivity activity;

    public WrongFragmentContainerViolation(StockNewsWebviewActivity stockNewsWebviewActivity) {
        this.activity = stockNewsWebviewActivity;
    }

    @Override
    public final void onClick(View view) {
        StockNewsWebviewActivity.findIgnoreUnknownProperties(this.activity);
    }
}
