package app

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewFlings

/** A vertical list that tells its listener each time a downward scroll reaches the last row. */
class ScrollEndListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var scrollEndListener: ((ScrollEndEvent) -> Unit)? = null

    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    fun setVerticalScrollEndListener(listener: (ScrollEndEvent) -> Unit) {
        scrollEndListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (dy > 0 && !canScrollVertically(1)) {
            scrollEndListener?.invoke(ScrollEndEvent(this, Fling(RecyclerViewFlings.scroller(this))))
        }
    }
}
