/*
 * Binds the rows of a stock detail summary list in a RecyclerView, with one nested holder subclass
 * for each DetailSummaryListItem variant. Every subclass checks the variant at the start of bind
 * and returns without touching its views if it gets a different one. Click wiring is set once per
 * holder in init and forwards to DetailSummaryAdapter.DetailSummaryListener, while bind only
 * refreshes text, visibility, colors and child views. Fractions are multiplied by 100 before
 * ValueFormatter formats them as percents, and null values show a dash or hide their view. The
 * header and icon-list holders keep the last bound item so their click handlers can read it.
 */
package o

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem
import kotlin.math.abs
import kotlin.math.max
import com.torlavia.stockplus.R
import realtime.Graph

/**
 * Base for every row holder; the adapter calls bind with the item for the row's position, and each
 * subclass must tolerate a variant it does not render.
 */
abstract class DetailSummaryViewHolder constructor(view: View) :
    RecyclerView.ViewHolder(view) {
    class EmptyViewHolder(view: View) : DetailSummaryViewHolder(view = view) {
        /**
         * Renders nothing, so a row with no content to show still has a holder.
         */
        override fun bind(item: DetailSummaryListItem) = Unit
    }

    class HeaderViewHolder(
        private val binding: DetailSummaryHeaderBinding,
        private val listener: DetailSummaryAdapter.DetailSummaryListener
    ) :
        DetailSummaryViewHolder(view = binding.root) {
        /**
         * Stays null until the first bind, so a click that arrives before any data is bound is
         * dropped by the early returns below.
         */
        private var item: DetailSummaryListItem.Header? = null

        init {
            binding.nameView.debounceClick {
                val item = this.item ?: return@debounceClick
                listener.onTitleClick(item.name)
            }
            binding.expandView.debounceClick {
                val item = this.item ?: return@debounceClick
                // The listener is told the toggled state, and the views switch at once through
                // setExpanded without waiting for a rebind.
                listener.onExpandClick(!item.expanded)
                setExpanded(expanded = !item.expanded)
            }
        }

        override fun bind(item: DetailSummaryListItem) {
            // A mismatched variant leaves the previous contents on screen unchanged.
            if (item !is DetailSummaryListItem.Header) return
            this.item = item
            (Glide.with(binding.logoView) as ImageRequestManager)
                .load(item.logoUrl)
                .placeholder(com.torlavia.stockplus.R.drawable.img_ph_company)
                .circleCrop()
                .listener(ImageLoadListener(0, 0))
                .into(binding.logoView)
            val value = item.value
            // Only a positive value is shown, cut to a Long, so 0.0, a negative value or null all
            // show a dash.
            binding.priceView.text =
                if (value != null && value > 0.0) ValueFormatter.formatCount(value = value.toLong()) else "-"
            binding.codeView.text = item.code ?: "-"
            binding.nameView.text = item.name ?: "-"
            // Holders are recycled, so the tags from an earlier bind are removed first; otherwise
            // every rebind would append another full set.
            binding.tagContainer.removeAllViews()
            // The category tag is added before the free tags, so it is always the first chip when
            // present.
            item.category
                ?.also { category ->
                    DetailSummaryHeaderTagBinding.inflateHeaderTag(
                        LayoutInflater.from(itemView.context)
                    ).apply {
                        valueText.text = "${category.name.koreanName} 시가총액 ${category.count}위"
                        binding.tagContainer.addView(root)
                        root.setOnClickListener { listener.onCategoryClick(category) }
                    }
                }
            item.tags.forEach { tag ->
                DetailSummaryHeaderTagBinding.inflateHeaderTag(
                    LayoutInflater.from(itemView.context)
                ).apply {
                    valueText.text = tag.text
                    // Free tags use explicit wrap-content margin params, unlike the category tag,
                    // which takes the container's default params.
                    binding.tagContainer.addView(
                        root,
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        )
                    )
                    root.setOnClickListener { listener.onTagClick(tag) }
                }
            }
            // Cleared for the same reason as the tag container: rows are inflated again on every
            // bind.
            binding.moreContainer.removeAllViews()
            // The lambda's item shadows the header item, so inside this block item refers to one
            // MoreData row.
            item.moreData.forEachIndexed { index, item ->
                DetailSummaryHeaderMoreDataBinding.inflateHeaderMoreData(
                    LayoutInflater.from(itemView.context)
                ).apply {
                    labelView.text = item.label
                    valueView.text = item.value ?: "-"
                    // Only a Tel row with a non-empty value gets the highlight color and a click
                    // handler; every other row, or a Tel row with null or "" value, is plain text.
                    if (!item.value.isNullOrEmpty() && item.type == DetailSummaryListItem.Header.MoreData.Type.Tel) {
                        valueView.setTextColor(
                            ContextCompat.getColor(itemView.context, com.torlavia.stockplus.R.color.decrease)
                        )
                        valueView.setOnClickListener { listener.onMoreDataClick(item) }
                    }
                    // With density 2.0 the second and later rows get a top margin of 20px and the
                    // first gets 0, so there is no gap above the list.
                    binding.moreContainer.addView(
                        root,
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.MATCH_PARENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        ).apply {
                            // 10dp gap between consecutive rows
                            topMargin =
                                if (index > 0) (appContext!!.resources.displayMetrics.density * 10f).toInt() else 0
                        }
                    )
                }
            }
            // Applied last, after the more-data rows are rebuilt, so collapsed rows are already
            // hidden when the layout is drawn.
            setExpanded(expanded = item.expanded)
        }

        /**
         * Drives every expanded or collapsed detail from one flag: the more-data rows, the
         * collapse view, the label text and the arrow.
         */
        private fun setExpanded(expanded: Boolean) {
            binding.moreContainer.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.collapseView.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.expandText.setText(
                if (expanded) com.torlavia.stockplus.R.string.view_less
                else com.torlavia.stockplus.R.string.view_more
            )
            // A 180 degree turn flips the arrow while expanded and restores it to 0 when
            // collapsed.
            binding.expandArrow.rotation = if (expanded) 180f else 0f
        }
    }

    class ValueViewHolder(
        private val binding: ValueBinding,
        listener: DetailSummaryAdapter.DetailSummaryListener
    ) :
        DetailSummaryViewHolder(view = binding.root) {
        init {
            // Title taps and taps on the whole layout go to the listener through separate click
            // action objects.
            binding.valueTitle.debounceClick(ViewClickAction(listener = listener))
            binding.layout.debounceClick(CompanyTabClickListener(listener = listener))
        }

        override fun bind(item: DetailSummaryListItem) {
            if (item !is DetailSummaryListItem.Value) return
            binding.nameView.text = item.name ?: "-"
            // The rate is a fraction of revenue: 0.123 is passed to the formatter as 12.3 with one
            // decimal, and a null rate hides the view.
            item.rate?.let { rate ->
                binding.rateView.visibility = View.VISIBLE
                val value = ValueFormatter.format(value = rate.toDouble() * 100, decimals = 1)
                binding.rateView.text = "매출의 $value%"
            } ?: run { binding.rateView.visibility = View.GONE }
            val representative = item.representative
            val count = item.count
            // The representative is shown only when both fields are present; if either is null the
            // text becomes a dash and countView keeps its earlier visibility.
            if (representative != null && count != null) {
                binding.representativeView.text = representative
                // countView shows count - 1 as the number of additional people, so count 3 shows
                // 2, while a count of 1 or less hides it.
                if (count > 1) {
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = " 외 ${count - 1}인"
                } else {
                    binding.countView.visibility = View.GONE
                }
            } else {
                binding.representativeView.text = "-"
            }

            // Ratio is a fraction: 0.456 goes to the formatter as 45.6 with one decimal, and null
            // shows a dash.
            binding.ratioText.text =
                item.ratio?.let {
                    val ratio = ValueFormatter.format(value = it * 100, decimals = 1)
                    "$ratio%"
                } ?: "-"
            // Share uses two decimals, unlike the other percents here: 0.0512 is passed as 5.12.
            item.share?.let {
                binding.shareView.visibility = View.VISIBLE
                val share = ValueFormatter.format(value = it.toDouble() * 100, decimals = 2)
                binding.shareView.text = "$share% 보유"
            } ?: run { binding.shareView.visibility = View.GONE }
            // The monthly change is passed unscaled to formatRate, and ColorResolver picks the
            // text color from the same value.
            item.monthlyChange?.let {
                binding.monthlyChangeView.visibility = View.VISIBLE
                binding.monthlyChangeView.text = "1달 간 ${ValueFormatter.formatRate(value = it)}"

                binding.monthlyChangeView.setTextColor(
                    ColorResolver.colorFor(
                        context = itemView.context,
                        value = it
                    )
                )
            } ?: run { binding.monthlyChangeView.visibility = View.GONE }
        }
    }

    class DividendViewHolder(
        private val binding: DividendViewHolderBinding,
        listener: DetailSummaryAdapter.DetailSummaryListener
    ) :
        DetailSummaryViewHolder(view = binding.root) {
        init {
            // The title and the whole card have separate click actions, both bound to the same
            // listener.
            binding.titleView.debounceClick(DefaultClickListener(listener = listener))
            binding.layout.debounceClick(DividendTabClickListener(listener = listener))
        }

        override fun bind(item: DetailSummaryListItem) {
            if (item !is DetailSummaryListItem.Dividend) return
            // Yield, growth and payout are fractions scaled by 100 with one decimal, so 0.034
            // becomes 3.4 before the "%" is added.
            binding.yieldView.text = item.dividendYield?.let { rate ->
                val value = ValueFormatter.format(value = rate * 100, decimals = 1)
                "$value%"
            } ?: "-"
            // The average line uses a format string resource with the percent as its argument; a
            // null appContext gives empty text, but the view stays visible.
            item.average?.let {
                val average = ValueFormatter.format(value = it * 100, decimals = 1)
                binding.averageView.text =
                    appContext?.getString(com.torlavia.stockplus.R.string.detail_info_dividend_top30_average, "$average%")
                        ?: ""
                binding.averageView.visibility = View.VISIBLE
            } ?: run { binding.averageView.visibility = View.GONE }
            // Per-share is an amount, not a fraction, so it is not scaled and is formatted with
            // zero decimals.
            binding.perShareView.text = item.perShare?.let { per ->
                val value = ValueFormatter.format(value = per, decimals = 0)
                "${value}원"
            } ?: "-"
            binding.growthView.text = item.growth?.let {
                val growth = ValueFormatter.format(value = it * 100, decimals = 1)
                "$growth%"
            } ?: "-"

            // A null payout hides the line instead of showing a dash, like average but unlike
            // yield and growth.
            item.payout?.let {
                binding.payoutView.visibility = View.VISIBLE
                val payout = ValueFormatter.format(value = it * 100, decimals = 1)
                binding.payoutView.text = "최근 3년 평균 $payout%"
            } ?: run { binding.payoutView.visibility = View.GONE }
        }
    }

    class FinanceViewHolder(
        private val binding: DetailSummaryFinanceBinding,
        listener: DetailSummaryAdapter.DetailSummaryListener
    ) :
        DetailSummaryViewHolder(view = binding.root) {
        init {
            // Four click targets each get their own action object; the years and quarters labels
            // forward the filter choice to the listener.
            binding.infoView.debounceClick(RepresentativeClickListener(listener = listener))
            binding.layout.debounceClick(FinanceTabClickListener(listener = listener))
            binding.yearsText.debounceClick(YearsFilterClickListener(listener = listener))
            binding.quartersText.debounceClick(QuartersFilterClickListener(listener = listener))
            // Position 0 means years and 1 means quarters; the selected label is bold and the
            // other is plain.
            binding.tabSelection.setOnChangeSelectedPositionListener { position ->
                binding.yearsText.typeface = if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.quartersText.typeface = if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }

        override fun bind(item: DetailSummaryListItem) {
            if (item !is DetailSummaryListItem.Finance) return
            // Years maps to tab 0 and any other terms value maps to tab 1, matching the bold rule
            // set up in init.
            binding.tabSelection.setSelectedPosition(
                if (item.terms == FinancialTerms.Years) 0 else 1
            )

            // The first three metrics share one pattern: the amount goes through formatAmount, and
            // an optional YoY line is colored by its sign through ColorResolver or hidden when
            // null.
            binding.firstValue.text = item.first?.let { ValueFormatter.formatAmount(it) } ?: "-"
            item.firstYoy?.let {
                binding.firstYoyText.visibility = View.VISIBLE
                binding.firstYoyText.text = "YoY ${ValueFormatter.formatRate(value = it)}"

                binding.firstYoyText.setTextColor(
                    ColorResolver.colorFor(
                        context = itemView.context,
                        value = it
                    )
                )
            } ?: run {
                binding.firstYoyText.visibility = View.GONE
            }

            binding.secondValue.text = item.second?.let { ValueFormatter.formatAmount(it) } ?: "-"
            item.secondYoy?.let {
                binding.secondYoyText.visibility = View.VISIBLE
                binding.secondYoyText.text = "YoY ${ValueFormatter.formatRate(value = it)}"

                binding.secondYoyText.setTextColor(
                    ColorResolver.colorFor(
                        context = itemView.context,
                        value = it
                    )
                )
            } ?: run {
                binding.secondYoyText.visibility = View.GONE
            }

            binding.thirdValue.text = item.third?.let { ValueFormatter.formatAmount(it) } ?: "-"
            item.thirdYoy?.let {
                binding.thirdYoyText.visibility = View.VISIBLE
                binding.thirdYoyText.text = "YoY ${ValueFormatter.formatRate(value = it)}"

                binding.thirdYoyText.setTextColor(
                    ColorResolver.colorFor(
                        context = itemView.context,
                        value = it
                    )
                )
            } ?: run {
                binding.thirdYoyText.visibility = View.GONE
            }

            // The fourth metric is a fraction shown as a percent, with an optional industry
            // average line underneath.
            binding.fourthValue.text =
                item.fourth?.let {
                    val value = ValueFormatter.format(value = it * 100, decimals = 1)
                    "$value%"
                } ?: "-"

            item.fourthAverage?.let {
                binding.fourthAverageText.visibility = View.VISIBLE
                val value = ValueFormatter.format(value = it * 100, decimals = 1)
                binding.fourthAverageText.text = "업종평균 $value%"
            } ?: run { binding.fourthAverageText.visibility = View.GONE }

            // The fifth and sixth metrics are multiples, not fractions, so they are formatted
            // unscaled with one decimal and a multiple suffix.
            binding.fifthValue.text =
                item.fifth?.let {
                    val value = ValueFormatter.format(value = it, decimals = 1)
                    "${value}배"
                } ?: "-"

            item.fifthValue?.let {
                binding.fifthText.visibility = View.VISIBLE
                val value = ValueFormatter.format(value = it, decimals = 1)
                binding.fifthText.text = "업종평균 ${value}배"
            } ?: run { binding.fifthText.visibility = View.GONE }

            binding.sixthValue.text =
                item.sixth?.let {
                    val value = ValueFormatter.format(value = it, decimals = 1)
                    "${value}배"
                } ?: "-"

            item.sixthValue?.let {
                binding.sixthText.visibility = View.VISIBLE
                val value = ValueFormatter.format(value = it, decimals = 1)
                binding.sixthText.text = "업종평균 ${value}배"
            } ?: run { binding.sixthText.visibility = View.GONE }

            // A null result from BaseDateFormatter falls back to a fixed most-recent-settlement
            // label, so baseDate is never null.
            val date = BaseDateFormatter.format(item.date, item.terms)
            val baseDate = date?.let { "$it 기준" } ?: "최근 결산 기준"
            val message =
                appContext?.getString(com.torlavia.stockplus.R.string.detail_info_summary_finance_comment_1) ?: ""
            // The base date replaces the placeholder and is drawn in a highlight color
            val startIndex = message.indexOf("{baseDate}")
            // The replacement starts at the same index where the placeholder stood, so startIndex
            // from the unreplaced message still marks the first character of baseDate.
            val spanned = message.replace(oldValue = "{baseDate}", newValue = baseDate)
            val builder = SpannableString(spanned)
            val span = ForegroundColorSpan(
                ContextCompat.getColor(itemView.context, com.torlavia.stockplus.R.color.g90)
            )
            // The span covers exactly baseDate.length characters; for example, a placeholder at
            // index 5 and a baseDate of 10 characters colors characters 5 through 14.
            builder.setSpan(
                span,
                startIndex,
                startIndex + baseDate.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.lastText.text = builder
        }
    }

    class GraphViewHolder(
        private val binding: RatioBarBinding
    ) :
        DetailSummaryViewHolder(view = binding.root) {

        override fun bind(item: DetailSummaryListItem) {
            if (item !is DetailSummaryListItem.Graph) return
            // All three bars share one scale, the larger of total and max: total 900 with max 1200
            // gives 1200, and with no max the scale is total.
            val maxView =
                if (item.max != null) {
                    max(item.total, item.max!!.toLong().toFloat())
                } else {
                    item.total
                }
            binding.totalBar.max = maxView
            // totalBar draws current, maxBar draws previous and barBar draws total, each measured
            // against maxView.
            binding.totalBar.value = item.current
            binding.currentText.text = "${ValueFormatter.format(value = item.current.toDouble(), decimals = 0)}원"
            binding.maxBar.max = maxView
            binding.maxBar.value = item.previous
            binding.previousText.text = "${ValueFormatter.format(value = item.previous.toDouble(), decimals = 0)}원"
            binding.barBar.max = maxView
            binding.barBar.value = item.total
            binding.totalText.text = "${ValueFormatter.format(value = item.total.toDouble(), decimals = 0)}원"
            // When total equals current, the bars and labels for both are hidden and only the
            // previous bar and its text stay visible.
            val visibility =
                if (item.total != item.current) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.totalBar.visibility = visibility
            binding.currentLabel.visibility = visibility
            binding.currentText.visibility = visibility
            binding.barBar.visibility = visibility
            binding.totalLabel.visibility = visibility
            binding.totalText.visibility = visibility
            if (item.max != null) {
                binding.markerText.visibility = View.VISIBLE
                binding.markerText.text =
                    "현재\n${ValueFormatter.format(value = item.max!!.toLong().toDouble(), decimals = 0)}"
                // The marker's position is max as a fraction of the shared scale, clamped to 0..1;
                // max 800 on a scale of 1000 gives 0.8.
                val ratio = ((item.max!!.toLong()) / maxView).coerceIn(0f, 1f)
                val layoutParams = (binding.indicator.layoutParams as ConstraintLayout.LayoutParams)
                // Vertical bias runs from 0 at the top to 1 at the bottom, so it is inverted: a
                // ratio of 0.8 gives a bias of 0.2, near the top.
                layoutParams.verticalBias = 1f - ratio
                binding.indicator.layoutParams = layoutParams
                binding.indicator.visibility = View.VISIBLE
            } else {
                binding.markerText.visibility = View.GONE
                binding.indicator.visibility = View.GONE
            }
        }
    }

    class HorizontalListViewHolder(
        private val binding: AssetListViewHolder,
        listener: DetailSummaryAdapter.DetailSummaryListener
    ) :
        DetailSummaryViewHolder(view = binding.root) {
        /**
         * The adapter is built from the row listener cast to ItemAdapter.Listener, so the listener
         * passed in must also implement that interface.
         */
        private val adapter = ItemAdapter(listener as ItemAdapter.Listener)
        /**
         * The spacings are lazy, so the pixel size is computed from appContext density on first
         * use, when the decoration first lays out an item.
         */
        private val edgeSpacing by lazy { (appContext!!.resources.displayMetrics.density * 13f).toInt() }
        private val itemSpacing by lazy { (appContext!!.resources.displayMetrics.density * 8f).toInt() }

        init {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            // The first item gets edgeSpacing on its left and every other item gets itemSpacing;
            // only the last item gets edgeSpacing on its right. At density 2.0 with 3 items the
            // lefts are 26, 16, 16 and the rights are 0, 0, 26.
            binding.recyclerView.addItemDecoration(
                ItemSpacingDecoration(0, { rect, _, index ->
                    rect.left = if (index == 0) edgeSpacing else itemSpacing
                    // itemCount is read at decoration time, so the trailing edge follows the list
                    // most recently submitted.
                    rect.right = if (index == adapter.itemCount - 1) edgeSpacing else 0
                })
            )
        }

        override fun bind(item: DetailSummaryListItem) {
            if (item !is DetailSummaryListItem.HorizontalList) return
            binding.titleView.text = item.title
            adapter.submitList(item.items)
        }
    }

    class IconSizeViewHolder(
        private val binding: IconSizeBinding,
        listener: DetailSummaryAdapter.DetailSummaryListener
    ) :
        DetailSummaryViewHolder(view = binding.root) {
        /**
         * Kept after bind and readable from outside, so the expand click action, which receives
         * this holder, can read the current item.
         */
        var item: DetailSummaryListItem.IconList? = null
            private set
        private val adapter = ItemAdapter(listener as ItemAdapter.Listener)
        private val edgeSpacing by lazy { (appContext!!.resources.displayMetrics.density * 13f).toInt() }
        private val itemSpacing by lazy { (appContext!!.resources.displayMetrics.density * 8f).toInt() }

        init {
            binding.expandView.debounceClick(IconSizeClickListener(listener = listener, holder = this))

            binding.recyclerView.setHasFixedSize(true)
            // Item animations are turned off for this list while the horizontal list above keeps
            // its default.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(
                ItemSpacingDecoration(0, { rect, _, index ->
                    rect.left = if (index == 0) edgeSpacing else itemSpacing
                    rect.right = if (index == adapter.itemCount - 1) edgeSpacing else 0
                })
            )
        }

        override fun bind(item: DetailSummaryListItem) {
            if (item !is DetailSummaryListItem.IconList) return
            this.item = item
            // The title and collapse views swap on expanded: one is visible when the other is
            // gone.
            binding.titleView.visibility = if (item.expanded) View.VISIBLE else View.GONE
            binding.collapseView.visibility = if (item.expanded) View.GONE else View.VISIBLE
            (Glide.with(itemView) as ImageRequestManager)
                .load(item.logoUrl)
                .placeholder(com.torlavia.stockplus.R.drawable.default_placeholder_s)
                .into(binding.logoView)
            binding.nameView.text = item.name
            binding.countView.text = "총 ${item.count}개 종목"
            // The sign is built by hand from abs(change): -0.0123 becomes "-" plus 1.23 with two
            // decimals, and a change of 0 gets "+".
            val chart = if (item.change >= 0) "+" else "-"
            val change = ValueFormatter.format(value = abs(item.change) * 100, decimals = 2)
            binding.changeView.text = "${chart}$change%"
            binding.changeView.setTextColor(
                ColorResolver.colorFor(
                    context = itemView.context,
                    value = item.change
                )
            )
            adapter.submitList(item.icons)
        }
    }

    /**
     * Implemented by every holder; it must check the item's variant itself because the base type
     * accepts any DetailSummaryListItem.
     */
    abstract fun bind(item: DetailSummaryListItem)
}
