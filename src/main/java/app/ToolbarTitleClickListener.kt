package app

import android.view.View

/** A click on the StockPlus screen's toolbar title goes to the screen's static handler. */
internal class ToolbarTitleClickListener(private val activity: StockPlusActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        StockPlusActivity.onToolbarTitleClick(activity)
    }
}
