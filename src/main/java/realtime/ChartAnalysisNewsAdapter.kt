/*
 * Binds a mixed list of keyword header, tab row, news rows and footer into a RecyclerView, with
 * ListAdapter computing updates through the item type's DiffCallback. Each item's Type ordinal
 * serves as its view type, so getItemViewType and onCreateViewHolder depend on the same enum
 * order. onBindViewHolder picks the branch by holder class and then safe-casts the item, returning
 * without binding when the two disagree. One Listener is shared by every holder and by every
 * keyword or tag view built here, so all clicks reach the same callbacks.
 */
package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem
import app.ChartAnalysisNewsHeaderViewHolder as HeaderViewHolder
import o.ChartAnalysisNewsViewHolder as NewsViewHolder
import o.ChartAnalysisNewsHeaderBinding
import o.FooterBinding
import o.KeywordItemBinding
import o.NewsItem
import realtime.ChartAnalysisNewsRowBinding as NewsItemBinding
import app.NewsTaggedStockView as TagView
import com.bumptech.glide.RequestManager as ImageRequests
import o.TextViewFormatter as TextFormat

/**
 * Takes the listener once and passes it to each holder as it is created.
 */
class ChartAnalysisNewsAdapter(
    private val listener: Listener
) : ListAdapter<ChartAnalysisNewsListItem, RecyclerView.ViewHolder>(ChartAnalysisNewsListItem.DiffCallback()) {
    /**
     * Callbacks for keyword, tab, news, company and "more" actions; of these, only onCompanyClick
     * is invoked directly in this adapter, and the rest are left to the holders and bindings that
     * receive the listener.
     */
    interface Listener {
        fun onKeywordClick(keyword: ChartAnalysisNewsListItem.KeywordHeader.Keyword)
        fun onTabSelected(index: Int)
        fun onNewsClick(item: ChartAnalysisNewsListItem.NewsItem)
        fun onCompanyClick(company: ChartAnalysisNewsListItem.NewsItem.Company)
        fun onMoreClick()
    }

    /**
     * Returns the enum ordinal, which onCreateViewHolder turns back into a Type through
     * Type.entries, so both sides must read the same enum.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Exhaustive over the four types, so each view type yields exactly one holder class.
        return when (ChartAnalysisNewsListItem.Type.entries[viewType]) {
            ChartAnalysisNewsListItem.Type.Header ->
                HeaderViewHolder(ChartAnalysisNewsHeaderBinding.inflate(inflater, parent), listener)
            ChartAnalysisNewsListItem.Type.Tab ->
                TabViewHolder(TabsBinding.inflate(inflater, parent), listener)
            ChartAnalysisNewsListItem.Type.News ->
                NewsViewHolder(NewsItemBinding.inflateFrom(inflater, parent), listener)
            ChartAnalysisNewsListItem.Type.Footer ->
                FooterViewHolder(FooterBinding.inflate(inflater, parent), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatches on the holder's class, and each branch then checks that the item has the
        // matching subclass.
        when (holder) {
            is HeaderViewHolder -> {
                // When the item at this position is not a KeywordHeader, the method returns and
                // the holder keeps its old content.
                val headerItem = (item as? ChartAnalysisNewsListItem.KeywordHeader)
                    ?: return
                headerItem.let { header ->
                    holder.binding.item = header
                    holder.binding.executePendingBindings()

                    // An empty keyword list hides the whole chip row instead of leaving an empty
                    // container.
                    if (header.keywords.isEmpty()) {
                        holder.chipContainer.visibility = View.GONE
                    } else {
                        holder.chipContainer.visibility = View.VISIBLE

                        // When the number of existing chips equals the number of keywords, each
                        // child is rebound in place; for example, 4 children and 4 keywords means
                        // no inflation.
                        if (holder.chipContainer.childCount == header.keywords.size) {
                            // Reuse the existing keyword views when the count matches
                            header.keywords.forEachIndexed { index, k ->
                                val i = index
                                if (i < holder.chipContainer.childCount) {
                                    // Gets the binding that belongs to the already inflated chip
                                    // view, so only its item and listener change.
                                    val binding = DataBindingUtil.bind<KeywordItemBinding>(holder.chipContainer.getChildAt(i))!!
                                    binding.item = k
                                    binding.listener = holder.listener
                                    binding.executePendingBindings()
                                    binding.root
                                }
                            }
                        } else {
                            // When the counts differ, for example 3 old chips and 5 keywords, all
                            // chips are dropped and 5 new ones are inflated.
                            holder.chipContainer.removeAllViews()

                            header.keywords.forEach { keyword ->
                                val binding = DataBindingUtil.inflate<KeywordItemBinding>(
                                    holder.layoutInflater,
                                    R.layout.list_item_chart_analysis_news_keyword,
                                    holder.chipContainer,
                                    false
                                )!!
                                binding.item = keyword
                                binding.listener = holder.listener
                                binding.executePendingBindings()
                                // The chip was inflated with attachToParent false, so this call is
                                // what places it in the container.
                                holder.chipContainer.addView(binding.root)
                            }
                        }
                    }
                }
            }
            is TabViewHolder -> {
                val tabItem = (item as? ChartAnalysisNewsListItem.TabHeader)
                    ?: return
                tabItem.let { tab ->
                    holder.binding.item = tab
                    holder.binding.executePendingBindings()

                    // getTabAt returns null for an index outside the tab range, and in that case
                    // no tab is selected.
                    holder.binding.tabLayout.getTabAt(tab.selectedIndex)?.select()
                }
            }
            is NewsViewHolder -> {
                val newsItem = (item as? ChartAnalysisNewsListItem.NewsItem)
                    ?: return
                newsItem.let { news ->
                    holder.newsItem = news

                    // Read items get the g50 title color and unread items get g90; both cases are
                    // set because holders are reused.
                    holder.binding.let { binding ->
                            binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context,
                                    if (news.isRead) R.color.g50 else R.color.g90))

                            binding.titleText.text = news.title

                            // The subtitle is shown only when it is neither null nor empty.
                            binding.subtitleText.visibility = if (news.news.subTitle.isNullOrEmpty().not()) View.VISIBLE else View.GONE

                            binding.subtitleText.text  = news.news.subTitle

                            // 썸네일 표시
                            if(news.imageUrl.isNullOrEmpty().not()) {
                                // Glide shows the same small placeholder while loading and on
                                // failure; without a URL the whole card is hidden.
                                binding.thumbnailCard.visibility = View.VISIBLE

                                (Glide.with(binding.thumbnail.context) as ImageRequests)
                                    .load(news.imageUrl)
                                    .placeholder(R.drawable.default_placeholder_s)
                                    .error(R.drawable.default_placeholder_s)
                                    .into(binding.thumbnail)
                            }else {
                                binding.thumbnailCard.visibility = View.GONE
                            }


                            val dateTime = news.time
                            // The publisher is appended only when there is a time, so "10:30" with
                            // a publisher gives "10:30 · publisher", while an empty time gives an
                            // empty line.
                            binding.dateText.text = dateTime + if(dateTime.isNotEmpty()) " · ${news.publisher}" else ""

                            if(news.companies.isNotEmpty()) {
                                binding.tagLayout.visibility = View.VISIBLE
                                // Clears tags left by the item this recycled holder showed before,
                                // so they do not pile up.
                                binding.tagLayout.removeAllViews()

                                news.companies.forEach { tag ->
                                    val context = binding.root.context
                                    val tagView = TagView(context)
                                    // Each tag captures its own company, so a click reports the
                                    // company that was tapped.
                                    val onClick: () -> Unit = { holder.listener.onCompanyClick(tag) }
                                    val tagBinding = tagView.binding
                                    tagBinding.tagText.setTextColor(ContextCompat.getColor(tagView.context, R.color.g60))
                                    tagBinding.tagText.background = ContextCompat.getDrawable(tagBinding.tagText.context,
                                            R.drawable.news_scrap_rounded_tag_main)
                                    tagBinding.tagText.text = TextFormat.truncate(tag.name, 7, 0)
                                    tagBinding.root.setOnClickListener { onClick() }
                                    binding.tagLayout.addView(tagView)
                                }
                            } else {
                                // Hides the tag row for items without companies, because a reused
                                // holder may still show it.
                                binding.tagLayout.visibility = View.GONE
                            }
                        }

                }
            }
            is FooterViewHolder -> {
                // The footer needs only its item set on the binding; any click handling lives in
                // that binding and its holder.
                val footerItem = (item as? ChartAnalysisNewsListItem.Footer)
                    ?: return
                footerItem.let { footer ->
                    holder.binding.item = footer
                    holder.binding.executePendingBindings()
                }
            }
        }
    }
}
