/*
 * ViewHolders for the sections of a company detail list. Each holder sets its click listeners once
 * in init and sends user actions to CompanyDetailCallbacks. Each bind returns at once when given
 * an item of another subtype; otherwise it stores the item and fills its views. Several holders
 * change UI-state fields on the stored item (isExpanded, visibleCount, selectedIndex) from click
 * handlers and redraw without a new bind. Because that state lives on the item, a later bind of
 * the same item shows the same state. Every section with a tip list sends tip clicks through the
 * shared TipClickHandler.
 */
package o

import common.DimensionUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.utils.HangulUtils
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem
import o.CompanyDetailAdapter.CompanyDetailCallbacks
import o.ContextProvider as AppContextProvider

abstract class CompanyDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Receives any list item; each subclass checks the subtype itself, so a holder bound to the
     * wrong item type keeps its previous content.
     */
    abstract fun bind(item: DetailCompanyListItem)

    /**
     * Passes a TipListView tip click straight to CompanyDetailCallbacks.onTipClick, so each
     * holder's tip list reports to the same callback object.
     */
    private class TipClickHandler(
        private val callbacks: CompanyDetailCallbacks
    ) : TipListView.OnTipClickListener {
        override fun onTipClick(tip: PlusTip) {
            callbacks.onTipClick(tip)
        }
    }

    /**
     * moreButton leaves the toggle to the callbacks, while modeLabel switches locally between
     * share counts and ratios for the rows already built.
     */
    class InvestorsHolder(private val binding: CompanyInvestorsBinding, callbacks: CompanyDetailCallbacks) : CompanyDetailViewHolder(binding.root) {
        /**
         * Kept so the modeLabel click can redraw without a new bind; its isExpanded flag is
         * changed in place on the item.
         */
        private var currentItem: DetailCompanyListItem.Investors? = null
        /**
         * Row bindings in the same order as item.holders, so renderHolders can match a row to its
         * holder by index; rebuilt on every bind.
         */
        private val holderRows = mutableListOf<InvestorRowBinding>()

        init {
            binding.moreButton.setThrottledClickListener { callbacks.onInvestorsToggle() }
            // Flipping isExpanded on the item itself means rebinding the same item keeps the
            // chosen mode; does nothing before the first bind.
            binding.modeLabel.setThrottledClickListener {
                currentItem?.let {
                    it.isExpanded = !it.isExpanded
                    renderHolders()
                }
            }
            binding.tipList.setListener(TipClickHandler(callbacks))
        }

        override fun bind(item: DetailCompanyListItem) {
            if (item !is DetailCompanyListItem.Investors) return
            currentItem = item
            // The holder is reused across items, so rows from the previous bind are dropped before
            // new ones are inflated.
            binding.holdersLayout.removeAllViews()
            holderRows.clear()

            // With no holders, every content part is hidden and only the empty text shows;
            // holderRows stays empty, so renderHolders is skipped.
            if (item.holders.isEmpty()) {
                binding.headerLayout.visibility = android.view.View.GONE
                binding.contentLayout.visibility = android.view.View.GONE
                binding.dividerView.visibility = android.view.View.GONE
                binding.holdersLayout.visibility = android.view.View.GONE
                binding.emptyText.visibility = android.view.View.VISIBLE
            } else {
                binding.headerLayout.visibility = android.view.View.VISIBLE
                binding.contentLayout.visibility = android.view.View.VISIBLE
                binding.dividerView.visibility = android.view.View.VISIBLE
                binding.holdersLayout.visibility = android.view.View.VISIBLE
                binding.emptyText.visibility = android.view.View.GONE

                item.holders.forEach { holder ->
                    val rowBinding = InvestorRowBinding.inflate(LayoutInflater.from(itemView.context))
                    // A count above 1 adds the number of others to the name, e.g. count 3 appends
                    // 2; a null count or a count of 1 shows the name alone.
                    rowBinding.nameText.text = if (holder.count != null && holder.count > 1) {
                        "${holder.name} 외 ${holder.count - 1}인"
                    } else {
                        holder.name
                    }
                    rowBinding.changeText.text = NumberFormatter.formatChange(holder.change)
                    rowBinding.changeText.setTextColor(ChangeColorHelper.colorFor(itemView.context, holder.change))
                    // Each investor row gets a fixed height of 48dp converted to pixels.
                    binding.holdersLayout.addView(rowBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(48f))
                    holderRows.add(rowBinding)
                }
                // Runs after all rows exist, because renderHolders only fills rows already in
                // holderRows.
                renderHolders()
            }

            binding.tipList.isVisible = item.tips.isNotEmpty()
            binding.tipList.setPlusTipList(item.tips)
        }

        /**
         * Sets the mode label and each row's value from currentItem.isExpanded. Expanded shows the
         * ratio times 100 with two decimals plus a percent sign, e.g. 0.1234 becomes 12.34.
         * Collapsed shows the share count with no decimals.
         */
        private fun renderHolders() {
            val item = currentItem ?: return
            binding.modeLabel.text = if (item.isExpanded) "보유 지분" else "보유 주식 수"
            holderRows.forEachIndexed { index, row ->
                val holder = item.holders.getOrNull(index) ?: return
                row.valueText.text = if (item.isExpanded) {
                    "${NumberFormatter.format(holder.ratio * 100, 2)}%"
                } else {
                    NumberFormatter.format(holder.shares, 0)
                }
            }
        }
    }

    class StatsHolder(private val binding: CompanyStatsBinding, callbacks: CompanyDetailCallbacks) : CompanyDetailViewHolder(binding.root) {
        private var stats: DetailCompanyListItem.Stats? = null

        init {
            binding.tipList.setListener(TipClickHandler(callbacks))
        }

        override fun bind(item: DetailCompanyListItem) {
            if (item !is DetailCompanyListItem.Stats) return
            stats = item
            binding.listedSharesText.text = "상장주식 ${NumberFormatter.format(item.listedShares, 0)}주"
            // A null ratio shows a dash; otherwise it is scaled by 100 and shown with two decimals
            // and a percent sign.
            binding.ratioText.text = item.ratio?.let {
                "${NumberFormatter.format(it * 100, 2)}%"
            } ?: "-"

            // The view is hidden when foreignShares is null, although its text is still set to a
            // dash.
            binding.foreignSharesText.isVisible = item.foreignShares != null
            binding.foreignSharesText.text = item.foreignShares?.let {
                "${NumberFormatter.format(it, 0)}주"
            } ?: "-"

            binding.foreignRatioText.text = "${NumberFormatter.format(item.foreignRatio * 100, 2)}%"
            binding.commonSharesText.text = "${NumberFormatter.format(item.commonShares, 0)}주"

            // The subsidiary row shows only while subsidiaryRatio is below 1.0; its texts are
            // filled in either case.
            binding.subsidiaryLayout.isVisible = item.subsidiaryRatio < 1.0
            binding.subsidiaryRatioText.text = "${NumberFormatter.format(item.subsidiaryRatio * 100, 2)}%"
            binding.subsidiarySharesText.text = "${NumberFormatter.format(item.subsidiaryShares, 0)}주"

            binding.specialRatioText.text = "${NumberFormatter.format(item.specialRatio * 100, 2)}%"
            binding.specialSharesText.text = "${NumberFormatter.format(item.specialShares, 0)}주"

            binding.tipList.isVisible = item.tips.isNotEmpty()
            binding.tipList.setPlusTipList(item.tips)
        }
    }

    /**
     * Shows two horizontal company lists, companies and otherCompanies, each with a title, an
     * empty message and its own adapter.
     */
    class InvesteeHolder(
        private val binding: InvestmentStatusBinder,
        callbacks: CompanyDetailCallbacks
    ) : CompanyDetailViewHolder(binding.root) {
        private var currentItem: DetailCompanyListItem.Investee? = null
        private val companiesAdapter = CompanyListAdapter(callbacks, true)
        private val otherCompaniesAdapter = CompanyListAdapter(callbacks, false)

        init {
            // Each of the two headers reports a fixed expanded value; bind disables it when its
            // list is null or empty.
            binding.expandLayout.setThrottledClickListener { callbacks.setExpanded(true) }
            binding.collapseLayout.setThrottledClickListener { callbacks.setExpanded(false) }
            binding.detailLayout.setThrottledClickListener {
                currentItem?.let { callbacks.onInvesteeClick(it) }
            }

            binding.companiesRecycler.setHasFixedSize(true)
            binding.companiesRecycler.adapter = companiesAdapter
            // Horizontal spacing: the first item gets 13dp on the left and the others 8dp; only
            // the last item gets 13dp on the right. With 3 items the lefts are 13, 8, 8 and the
            // rights 0, 0, 13.
            binding.companiesRecycler.addItemDecoration(SpacingItemDecoration(0, { rect, _, pos ->
                rect.left = if (pos == 0) DimensionUtils.dpToPx(13f) else DimensionUtils.dpToPx(8f)
                // itemCount is read when the decoration runs, so the last-item check follows the
                // most recently submitted list.
                rect.right = if (pos == companiesAdapter.itemCount - 1) DimensionUtils.dpToPx(13f) else 0
            }))

            binding.otherCompaniesRecycler.setHasFixedSize(true)
            binding.otherCompaniesRecycler.adapter = otherCompaniesAdapter
            binding.otherCompaniesRecycler.addItemDecoration(SpacingItemDecoration(0, { rect, _, pos ->
                rect.left = if (pos == 0) DimensionUtils.dpToPx(13f) else DimensionUtils.dpToPx(8f)
                rect.right = if (pos == otherCompaniesAdapter.itemCount - 1) DimensionUtils.dpToPx(13f) else 0
            }))

            binding.tipList.setListener(TipClickHandler(callbacks))
        }

        override fun bind(item: DetailCompanyListItem) {
            if (item !is DetailCompanyListItem.Investee) return
            currentItem = item

            val companyName = item.companyName

            // 투자 종목
            binding.expandLayout.isEnabled = !item.companies.isNullOrEmpty()
            binding.expandTitle.setStartEndDrawables(end = if (!item.companies.isNullOrEmpty()) R.drawable.ic_arrow_right_gray else 0)
            binding.companiesRecycler.isVisible = !item.companies.isNullOrEmpty()
            binding.emptyCompaniesText.isVisible = item.companies.isNullOrEmpty()
            // An empty or null list hides the recycler and shows the empty text, and the end arrow
            // drawable is cleared (0).
            companiesAdapter.submitList(item.companies)

            // Chooses between two string resources for the title depending on
            // HangulUtils.hasFinalConsonants(companyName).
            val text1 = if (HangulUtils.hasFinalConsonants(companyName)) {
                itemView.context.getString(R.string.detail_company_investee_desc1, companyName)
            } else {
                itemView.context.getString(R.string.detail_company_investee_desc2, companyName)
            }
            // The lambda turns its argument into a range ending two characters before the end of
            // the name, e.g. a 6-letter name and argument 2 give 3..4.
            binding.expandTitle.setEllipsizedText(text1) {
                IntRange(item.companyName.length - 1 - it, item.companyName.length - 2)
            }

            // 투자자
            binding.collapseLayout.isEnabled = !item.otherCompanies.isNullOrEmpty()
            binding.otherExpandTitle.setStartEndDrawables(end = if (item.otherCompanies.isNullOrEmpty()) 0 else R.drawable.ic_arrow_right_gray)
            binding.otherCompaniesRecycler.isVisible = !item.otherCompanies.isNullOrEmpty()
            binding.otherEmptyText.isVisible = item.otherCompanies.isNullOrEmpty()
            otherCompaniesAdapter.submitList(item.otherCompanies)

            val text2 = itemView.context.getString(R.string.detail_company_investor_desc, companyName)
            binding.otherExpandTitle.setEllipsizedText(text2) {
                IntRange(item.companyName.length - 1 - it, item.companyName.length - 2)
            }

            // The detail entry shows only when the item has tags; its click passes the stored item
            // to onInvesteeClick.
            binding.detailLayout.isVisible = !item.tags.isNullOrEmpty()
            // A null updateLabel leaves the label text null.
            binding.updateLabelView.text = item.updateLabel?.let { "$it 업데이트" }

            binding.tipList.isVisible = item.tips.isNotEmpty()
            binding.tipList.setPlusTipList(item.tips)
        }
    }

    /**
     * Draws a chart of holding ratios and a list of holdings whose size the moreArrow changes step
     * by step.
     */
    class ShareholdersHolder(private val binding: CompanyShareholdersBinding, callbacks: CompanyDetailCallbacks) : CompanyDetailViewHolder(binding.root) {
        private var currentItem: DetailCompanyListItem.Shareholders? = null
        /**
         * Ten colors resolved once at construction; the chart and the row color bars both read
         * this same list.
         */
        private val colors = listOf(
            ContextCompat.getColor(itemView.context, R.color.red70),
            ContextCompat.getColor(itemView.context, R.color.orange70),
            ContextCompat.getColor(itemView.context, R.color.teal70),
            ContextCompat.getColor(itemView.context, R.color.blue80),
            ContextCompat.getColor(itemView.context, R.color.purple50),
            ContextCompat.getColor(itemView.context, R.color.gray60),
            ContextCompat.getColor(itemView.context, R.color.gray50),
            ContextCompat.getColor(itemView.context, R.color.gray40),
            ContextCompat.getColor(itemView.context, R.color.gray30),
            ContextCompat.getColor(itemView.context, R.color.gray20)
        )

        init {
            binding.moreButton.setOnClickListener { callbacks.onMoreClick() }
            binding.chartView.setColors(colors)

            // Cycles the visible count: when all holdings are shown it drops back to 4, otherwise
            // it adds 5, capped at the total. With 12 holdings it goes 4, 9, 12, 4. The callback
            // is told before the count changes.
            binding.moreArrow.setOnClickListener {
                currentItem?.let { item ->
                    callbacks.onShareholdersChanged(item)
                    if (item.visibleCount >= item.holdings.size) {
                        item.visibleCount = 4
                    } else {
                        item.visibleCount = minOf(item.visibleCount + 5, item.holdings.size)
                    }
                    renderHoldings()
                }
            }

            binding.tipList.setListener(TipClickHandler(callbacks))
        }

        override fun bind(item: DetailCompanyListItem) {
            if (item !is DetailCompanyListItem.Shareholders) return
            currentItem = item

            binding.titleText.text = item.title
            binding.titleText.isVisible = item.title != null

            // With no holdings, the chart, list and arrow are hidden and renderHoldings is not
            // called.
            if (item.holdings.isEmpty()) {
                binding.chartView.isVisible = false
                binding.holdingsLayout.isVisible = false
                binding.moreArrow.isVisible = false
                binding.emptyText.isVisible = true
            } else {
                binding.chartView.isVisible = true
                binding.holdingsLayout.isVisible = true
                binding.emptyText.isVisible = false
                // Negative ratios are left out of the chart but still appear as rows, so chart
                // values and rows can differ in count.
                binding.chartView.setValues(item.holdings.filter { it.ratio >= 0 }.map { it.ratio.toFloat() })
                renderHoldings()
            }

            binding.tipList.isVisible = item.tips.isNotEmpty()
            binding.tipList.setPlusTipList(item.tips)
        }

        /**
         * Rebuilds every visible row from scratch on each call, then updates the arrow and the
         * list's bottom margin.
         */
        private fun renderHoldings() {
            val item = currentItem ?: return
            val visibleHoldings = item.holdings.take(item.visibleCount)

            binding.holdingsLayout.removeAllViews()
            visibleHoldings.forEachIndexed { index, holder ->
                val rowBinding = ShareholderRowBinding.inflate(LayoutInflater.from(itemView.context))
                // Rows past the tenth reuse the last color; the 0 fallback would apply only if the
                // color list were empty.
                val colorRes = colors.getOrNull(index) ?: colors.lastOrNull() ?: 0
                rowBinding.colorBar.setColorFilter(colorRes)
                rowBinding.nameText.text = holder.name
                rowBinding.ratioText.text = "${NumberFormatter.format(holder.ratio, 1)}%"

                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = if (index > 0) {
                        DimensionUtils.dpToPx(12f)
                    } else 0
                }
                binding.holdingsLayout.addView(rowBinding.root, params)
            }

            // The list counts as expanded once visibleCount reaches the number of holdings, which
            // turns the arrow 180 degrees.
            val isExpanded = (item.visibleCount >= item.holdings.size)
            binding.moreArrow.isVisible = item.holdings.size > 4
            binding.moreArrow.rotation = if (isExpanded) 180f else 0f

            // Without the arrow the list gets a 24dp bottom margin instead; the cast requires the
            // parent to give MarginLayoutParams.
            val layoutParams = binding.holdingsLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = if (!binding.moreArrow.isVisible) DimensionUtils.dpToPx(24f) else 0
            binding.holdingsLayout.layoutParams = layoutParams
        }
    }

    /**
     * Two chips switch the shown list of texts between summary and performance.
     */
    class CommentsHolder(private val binding: CompanyCommentsBinding, private val callbacks: CompanyDetailCallbacks) : CompanyDetailViewHolder(binding.root) {
        private var currentItem: DetailCompanyListItem.Comments? = null

        init {
            // Chip labels come from AppContextProvider.currentContext(), and a null context gives
            // empty labels.
            binding.chipGroup.setItems(listOf(
                AppContextProvider.currentContext()?.getString(R.string.detail_company_comments_summary) ?: "",
                AppContextProvider.currentContext()?.getString(R.string.detail_company_comments_performance) ?: ""
            ))
            binding.chipGroup.setOnClickChip { selectChip(it) }
        }

        /**
         * Reselecting the current chip does nothing; otherwise the index is stored on the item,
         * the chips and callbacks are updated, and the rows are redrawn.
         */
        private fun selectChip(index: Int) {
            val item = currentItem ?: return
            if (item.selectedIndex == index) return
            item.selectedIndex = index
            binding.chipGroup.setSelectedIndex(index)
            callbacks.onCommentTabSelected(index)
            renderContents()
        }

        override fun bind(item: DetailCompanyListItem) {
            if (item !is DetailCompanyListItem.Comments) return
            currentItem = item

            binding.chipGroup.setSelectedIndex(item.selectedIndex)
            // The updated text is hidden when updateDate is null.
            binding.updatedText.text = "${item.updateDate} 업데이트"
            binding.updatedText.isVisible = item.updateDate != null

            renderContents()
        }

        private fun renderContents() {
            val item = currentItem ?: return
            // Index 0 selects summary; any other index selects performance.
            val contents = if (item.selectedIndex == 0) item.summary else item.performance
            val hasContent = !contents.isNullOrEmpty()

            // listLabel shows only when the chosen list is null or empty.
            binding.listLabel.isVisible = !hasContent
            binding.contentContainer.isVisible = hasContent
            binding.contentContainer.removeAllViews()

            contents?.forEach { text ->
                val rowBinding = DetailCompanyCommentRowBinding.inflate(LayoutInflater.from(itemView.context))
                // Numbers come from the child count before adding the row, so the rows are
                // numbered 1, 2, 3 in order.
                rowBinding.indexText.text = (binding.contentContainer.childCount + 1).toString()
                rowBinding.contentText.text = text

                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Every row after the first gets a 12dp top margin, computed from the display
                    // density of the current context.
                    topMargin = if (binding.contentContainer.childCount > 0) {
                        (AppContextProvider.currentContext()!!.resources.displayMetrics.density * 12f).toInt()
                    } else 0
                }
                binding.contentContainer.addView(rowBinding.root, params)
            }
        }
    }

    class EmptyHolder(view: View) : CompanyDetailViewHolder(view) {
        /**
         * Has nothing to fill, so any item is accepted and ignored.
         */
        override fun bind(item: DetailCompanyListItem) {}
    }

    /**
     * The company overview: the profile's date, then its summary and its description, one entry
     * per line; a part without content is hidden.
     */
    class OverviewHolder(view: View) : CompanyDetailViewHolder(view) {
        /**
         * The three text views are looked up once, when the holder is created.
         */
        private val dateText: android.widget.TextView = view.findViewById(R.id.company_overview_date)
        private val summaryText: android.widget.TextView = view.findViewById(R.id.company_overview_summary)
        private val descriptionText: android.widget.TextView = view.findViewById(R.id.company_overview_description)

        override fun bind(item: DetailCompanyListItem) {
            if (item !is DetailCompanyListItem.Overview) return
            show(dateText, item.date)
            // Null summary or description lists pass null, which hides the view.
            show(summaryText, item.summary?.joinToString("\n"))
            show(descriptionText, item.description?.joinToString("\n"))
        }

        /**
         * The view is hidden when the text is null, empty or only whitespace.
         */
        private fun show(view: android.widget.TextView, text: String?) {
            view.text = text
            view.isVisible = !text.isNullOrBlank()
        }
    }
}
