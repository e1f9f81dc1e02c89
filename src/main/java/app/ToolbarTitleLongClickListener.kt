package app

import android.view.View

/** A long click on the StockPlus screen's toolbar title goes to the screen's static handler. */
internal class ToolbarTitleLongClickListener(private val activity: StockPlusActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = StockPlusActivity.onToolbarTitleLongClick(activity)
}
