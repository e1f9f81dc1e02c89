package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.StockMaster
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity

/**
 * One news row of CommonNewsAdapter (viewholder_common_news_item): title, publisher and date,
 * the cluster size, the subtitle, the thumbnail and the related stocks. A row tap opens the news
 * (a disclosure with a detail page in its own screen), marks it read and tells the [listener].
 */
class CommonNewsViewHolder(itemView: View, private val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onItemClick(data: NewsItem)
        fun onClusterClick(data: NewsItem)
        fun onItemRead(data: NewsItem, position: Int)
        fun onStockClick(data: StockMaster)
    }

    private val titleText: TextView = itemView.findViewById(R.id.text_news_title)
    private val newspaperTimeText: TextView = itemView.findViewById(R.id.text_newspaper_time)
    private val clusterSizeText: TextView = itemView.findViewById(R.id.cluster_size_text)
    private val subtitleText: TextView = itemView.findViewById(R.id.tv_subtitle)
    private val thumbCard: View = itemView.findViewById(R.id.card_news_thumb)
    private val thumbImage: ImageView = itemView.findViewById(R.id.image_news_thumb)
    private val stockLayout: android.view.ViewGroup = itemView.findViewById(R.id.flow_layout)

    lateinit var item: NewsItem
        private set

    init {
        itemView.setOnClickListener { onRowClick() }
        clusterSizeText.setOnClickListener { listener.onClusterClick(item) }
    }

    fun bind(item: NewsItem) {
        this.item = item
        val context = itemView.context
        titleText.setTextColor(ContextCompat.getColor(context, if (item.isRead) R.color.g50 else R.color.g90))
        titleText.text = item.displayTitle
        newspaperTimeText.text =
            if (item.publisher.isNotEmpty()) "${item.publisher} · ${item.dateText}" else item.dateText

        val clusterSize = item.clusterSize
        clusterSizeText.visibility = if (clusterSize != null) View.VISIBLE else View.GONE
        clusterSizeText.text = clusterSize?.toString().orEmpty()

        subtitleText.visibility = if (item.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitleText.text = item.subTitle

        thumbCard.visibility = item.visibility
        if (item.visibility == View.VISIBLE) {
            Glide.with(thumbImage.context).load(item.imageUrl)
                .placeholder(R.drawable.default_placeholder_xs)
                .error(R.drawable.default_placeholder_xs)
                .centerCrop()
                .into(thumbImage)
        }

        // Rows are recycled: the previous item's stocks are cleared first.
        stockLayout.removeAllViews()
        stockLayout.visibility = if (item.stocks.isEmpty()) View.GONE else View.VISIBLE
        item.stocks.forEach { stock ->
            val stockView = TextView(context)
            stockView.text = stock.name
            stockView.setOnClickListener { listener.onStockClick(stock) }
            stockLayout.addView(stockView)
        }
    }

    private fun onRowClick() {
        val context = itemView.context
        val intent = if (item.type == 2 && item.hasDetail) {
            DetailDisclosureActivity.newIntent(context, item.id)
        } else {
            StockNewsWebviewActivity.buildIntent(
                context,
                newsId = item.id,
                section = item.section,
                relatedCodes = ArrayList(item.stocks.map { it.code }),
                url = item.newsUrl,
                title = item.titleText,
            )
        }
        context.startActivity(intent)
        listener.onItemClick(item)
        // Notices (type 61) are never marked as read.
        if (item.type != 61) {
            item.isRead = true
        }
        listener.onItemRead(item, bindingAdapterPosition)
    }
}
