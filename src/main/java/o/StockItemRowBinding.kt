package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torlavia.stockplus.R

/** The views of one stock row (item_stock_row): StockItemAdapter binds its stock rows into them. */
class StockItemRowBinding private constructor(val root: View) {
    val image: ImageView = root.findViewById(R.id.stock_row_image)
    val title: TextView = root.findViewById(R.id.stock_row_title)
    val badge: View = root.findViewById(R.id.stock_row_badge)
    val subtitleContainer: LinearLayout = root.findViewById(R.id.stock_row_subtitle_container)
    val actionContainer: LinearLayout = root.findViewById(R.id.stock_row_action_container)
    val actionText: TextView = root.findViewById(R.id.stock_row_action_text)
    val feedLayout: ImageView = root.findViewById(R.id.stock_row_feed_layout)
    val selected: ImageView = root.findViewById(R.id.stock_row_selected)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): StockItemRowBinding =
            StockItemRowBinding(inflater.inflate(R.layout.item_stock_row, parent, false))
    }
}

/** Shows the feed layout icon when [isFeed], else the list layout icon. */
fun ImageView.setFeedLayout(isFeed: Boolean) {
    setImageResource(if (isFeed) R.drawable.ic24_l_layout_feed else R.drawable.ic24_l_layout_list)
}
