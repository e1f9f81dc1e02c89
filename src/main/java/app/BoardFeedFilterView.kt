package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import o.InvalidationTrackerObserverWrapper

/**
 * The board feed's filter row (profit filter chips, sort, layout toggle) as the favourite list's
 * feed filter row uses it: the post list header view (o.InvalidationTrackerObserverWrapper) inside,
 * its events handed to a [Listener].
 */
class BoardFeedFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onProfitFilterSelect(type: BoardProfitFilterType)
        fun onSortSelect(type: BoardPostSortType)
        fun onFeedLayoutClick()
    }

    private val header = InvalidationTrackerObserverWrapper(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: Listener) {
        header.setListener(object : InvalidationTrackerObserverWrapper.Listener() {
            override fun onLayoutToggled() = listener.onFeedLayoutClick()
            override fun onFilterTypeChanged(filterType: BoardProfitFilterType) = listener.onProfitFilterSelect(filterType)
            override fun onSortTypeChanged(sortType: BoardPostSortType) = listener.onSortSelect(sortType)
        })
    }

    fun setFilterType(filterType: BoardProfitFilterType) = header.setFilterType(filterType)

    fun setSortType(sortType: BoardPostSortType) = header.setSortType(sortType)

    fun setFeedLayout(isFeed: Boolean) = header.setFeedLayout(isFeed)
}
