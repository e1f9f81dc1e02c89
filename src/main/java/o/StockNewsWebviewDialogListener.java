/*
 * Routes a dialog button press to StockNewsWebviewActivity.onDialogChoice, passing the activity
 * captured at construction and the which value that identifies the pressed button or item.
 */
package o;

import android.content.DialogInterface;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;

public final class StockNewsWebviewDialogListener implements DialogInterface.OnClickListener {
    public final StockNewsWebviewActivity activity;

    public StockNewsWebviewDialogListener(StockNewsWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StockNewsWebviewActivity.onDialogChoice(activity, which);
    }
}
