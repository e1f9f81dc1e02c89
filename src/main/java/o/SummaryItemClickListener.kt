package o

import android.view.View

class SummaryItemClickListener(
    private val listener: DetailInfoEvents.Listener,
    private val holder: DetailInfoSections.SummaryItemHolder
) : (View) -> Unit {
    override fun invoke(p0: View) {
        onClick(p0)
    }

    fun onClick(v: View) {
        // item is lateinit in the holder; reading it before it is bound throws
        listener.onSummaryItemClick(holder.item)
    }
}
