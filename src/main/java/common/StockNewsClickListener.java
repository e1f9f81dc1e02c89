/*
 * Click listener tied to one news web view activity that forwards each click to that activity's
 * static handler and ignores the clicked view.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;

public final class StockNewsClickListener implements View.OnClickListener {
   public final StockNewsWebviewActivity activity;

   public StockNewsClickListener(StockNewsWebviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      StockNewsWebviewActivity.handleClick(this.activity);
   }
}
