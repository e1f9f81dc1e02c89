/*
 * Builds the rows of a country market-trend RecyclerView, with one nested holder class for each
 * MarketTrendCountryListItem subtype. Each holder wires its click listeners once in init and
 * forwards them to the shared MarketTrendCountryAdapter.Listener. It then refreshes its views in
 * bind, which ignores any item of the wrong subtype. Several holders keep the last bound item in a
 * lateinit field so that the click lambdas can report it. The trading-trend holder also runs a
 * nested horizontal chart list, a chip bar and a collapse animation that all read and write the
 * same TradingTrends item.
 */
package app

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.google.android.material.tabs.TabLayout
import fcl.garnetec.ChartCandleDataManager
import java.math.RoundingMode
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.BannerBinding
import o.Description
import o.ListHeaderMarketTrendCountryBinding
import o.ListItemBinding
import o.ListItemValueBinding
import o.MarketTrendCountryAdapter
import o.PriceFormatter
import ui.OffsetSnapHelper
import common.dpToPx
import o.StockItemBinding

/**
 * 국가별 시장 동향 목록에 쓰이는 ViewHolder 의 기반 클래스.
 * 각 구현은 [bind]에서 자신이 맡은 항목 타입만 그린다.
 */
abstract class MarketTrendCountryViewHolder (view: View) : RecyclerView.ViewHolder (view) {
	/**
	 * Each subclass checks the concrete item type first and returns without touching its views
	 * when the item does not match, so a wrong item is ignored rather than drawn.
	 */
	abstract fun bind (item: MarketTrendCountryListItem)

	/** AI 펀더멘털 / 주도 투자자 탭과 각 탭의 순위 목록을 보여 주는 홀더. */
	class MarketTrendTabHolder (
		private val binding: ListItemBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	): MarketTrendCountryViewHolder (binding.root) {
		// Set only in bind; the tab and row click lambdas read it, so bind must run before any of
		// them fire.
		private lateinit var item: MarketTrendCountryListItem.Tab

		// Five fixed rows for each tab; bind fills them by index, and index 0 maps to the first
		// entry of countries or stocks.
		private val countryViews: List<CountryItemBinding> = listOf (binding.country1, binding.country2, binding.country3, binding.country4, binding.country5)
		private val stockViews: List<StockItemBinding> = listOf (binding.stock1, binding.stock2, binding.stock3, binding.stock4, binding.stock5)

		// The two tabs are added in this order, so tab position 0 is the fundamental view and 1 is
		// the lead-investor view, which matches the selectedIndex checks in bind.
		init {
			binding.tabLayout.newTab ().apply {
				text = AppContextProvider.get ()?.getString (R.string.market_trend_country_ai_fundamental) ?: ""
				view.setOnClickListener { listener.onAiTabClick (item, 0) }
				binding.tabLayout.addTab (this)
			}

			binding.tabLayout.newTab ().apply {
				text = AppContextProvider.get ()?.getString (R.string.market_trend_country_ai_lead_investor) ?: ""
				view.setOnClickListener { listener.onAiTabClick (item, 1) }
				binding.tabLayout.addTab (this)
			}

			// Keeps the bold text in step when the user changes tabs; bind separately bolds the
			// tab chosen by the item.
			binding.tabLayout.addOnTabSelectedListener (TabSelectedHandler (binding.tabLayout))
			countryViews.forEachIndexed { index, itemBinding ->
				itemBinding.root.setOnClickListener { listener.onAiItemClick (item, index) }
			}
			stockViews.forEachIndexed { index, itemBinding ->
				itemBinding.root.setOnClickListener { listener.onAiItemClick (item, index) }
			}
			binding.moreButton.setOnClickListener { listener.onAiMoreClick (item) }
		}

		// Selects the item's tab, shows only the matching group of rows, and fills those five rows
		// from the item's list.
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Tab) return
			this.item = item

			// Selecting a tab here also fires TabSelectedHandler, which unbolds the tab that was
			// selected before.
			binding.tabLayout.getTabAt (item.selectedIndex)?.select ()
			binding.tabLayout.getTabTextView (item.selectedIndex).setTypeface (null, Typeface.BOLD)

			// --- Set visibility based on selected tab ---
			binding.countryLayout.visibility = if (item.selectedIndex == 0) View.VISIBLE else View.GONE
			// Rows of the hidden tab are set to GONE together with their container, so only one
			// group ever takes up space.
			countryViews.forEach { it.root.visibility = if (item.selectedIndex == 0) View.VISIBLE else View.GONE }

			binding.stockLayout.visibility = if (item.selectedIndex == 1) View.VISIBLE else View.GONE
			stockViews.forEach { it.root.visibility = if (item.selectedIndex == 1) View.VISIBLE else View.GONE }

			// Index 0 is the country rows, and any other index falls through to the stock rows.
			if (item.selectedIndex == 0) { // Country View Logic
				countryViews.forEachIndexed { index, view ->
					item.countries.getOrNull (index).let {
						// A missing entry (fewer than five countries) leaves the row blank: null
						// text, progress 0, tint colour 0 and the neutral minus arrow.
						view.name.text = it?.name
						view.score.text = it?.score?.toString ()
						view.progress.progress = it?.score ?: 0
						view.progress.max = 100
						// Colour 0 is used as the fallback when there is no entry or no type.
						view.tint.backgroundTintList = ColorStateList.valueOf (it?.type?.scoreColor (itemView.context) ?: 0)

						// The sign picks the arrow and colour: for example, +3 gives an upward
						// arrow in increase colour, -2 gives a downward arrow in decrease colour,
						// and 0 gives a minus in g60.
						val change = it?.change ?: 0
						val arrow = when {
							change > 0 -> R.drawable.ic12_s_arrow_upward
							change < 0 -> R.drawable.ic12_s_arrow_downward
							else -> R.drawable.ic12_s_minus
						}
						val color = ContextCompat.getColor (itemView.context,
							when {
								change > 0 -> R.color.increase
								change < 0 -> R.color.decrease
								else -> R.color.g60
							}
						)

						view.arrow.setImageResource (arrow)
						view.arrow.imageTintList = ColorStateList.valueOf (color)
						// A change of 0 shows no number; only the neutral icon remains.
						view.change.text = change.takeIf { it != 0 }?.toString ()
						view.change.setTextColor (color)

						view.value.text = it?.value
					}
				}
			} else { // Stock View Logic
				// Stock rows follow the same pattern: title, investor type label and colour, a
				// five-icon rating and a signed delta.
				stockViews.forEachIndexed { index, view ->
					item.stocks.getOrNull (index).let {
						view.title.text = it?.title
						view.subtitle.text = it?.type?.displayName
						view.subtitle.setTextColor (it?.type?.investorColor (itemView.context) ?: 0)

						// count fills that many icons from the left; for example, count 3 gives
						// three filled icons and two outline icons, and any count of 5 or more
						// fills all five.
						val count = it?.count ?: 0
						view.icon1.setImageResource (if (count > 0) R.drawable.ic16_m_favorite_fill else R.drawable.ic16_m_favorite)
						view.icon2.setImageResource (if (count > 1) R.drawable.ic16_m_favorite_fill else R.drawable.ic16_m_favorite)
						view.icon3.setImageResource (if (count > 2) R.drawable.ic16_m_favorite_fill else R.drawable.ic16_m_favorite)
						view.icon4.setImageResource (if (count > 3) R.drawable.ic16_m_favorite_fill else R.drawable.ic16_m_favorite)
						view.icon5.setImageResource (if (count > 4) R.drawable.ic16_m_favorite_fill else R.drawable.ic16_m_favorite)

						// Same sign-to-arrow and sign-to-colour rule as the country change above.
						val delta = it?.delta ?: 0
						val arrow = when {
							delta > 0 -> R.drawable.ic12_s_arrow_upward
							delta < 0 -> R.drawable.ic12_s_arrow_downward
							else -> R.drawable.ic12_s_minus
						}
						val color = ContextCompat.getColor (itemView.context,
							when {
								delta > 0 -> R.color.increase
								delta < 0 -> R.color.decrease
								else -> R.color.g60
							}
						)
						view.arrow.setImageResource (arrow)
						view.arrow.imageTintList = ColorStateList.valueOf (color)
						view.change.text = delta.takeIf { it != 0 }?.toString ()
						view.change.setTextColor (color)
					}
				}
			}
		}

		/** 선택된 탭의 글자만 굵게 표시한다. */
		class TabSelectedHandler (private val layout: TabLayout): TabLayout.OnTabSelectedListener {
			/**
			 * Bolds only the newly selected tab and resets the one being left; a reselect needs no
			 * change.
			 */
			override fun onTabSelected (tab: TabLayout.Tab) {
				layout.getTabTextView (tab.position).setTypeface (null, Typeface.BOLD)
			}

			override fun onTabUnselected (tab: TabLayout.Tab) {
				layout.getTabTextView (tab.position).setTypeface (null, Typeface.NORMAL)
			}

			override fun onTabReselected (tab: TabLayout.Tab) {}
		}
	}

	/** 배너 목록을 공통 배너 도우미로 그리는 홀더. */
	class BannerHolder (private val binding: BannerBinding) : MarketTrendCountryViewHolder (binding.root) {

		/**
		 * Resolves the hosting activity from the item view's context and hands the groups and
		 * params to the shared banner helper, which fills the container.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Banner) return

			val activity = itemView.context.getActivity ()
			StockPlusBannerHelper.bind (activity, item.groups, item.params, binding.container)
		}
	}

	/** 두 지수의 시세, 미니 차트, 투자자별 순매수를 보여 주는 홀더. */
	class IndexHolder (
		private val binding: ListHeaderMarketTrendCountryBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {

		/**
		 * Both price views get a digit-only character list, and each half of the header reports
		 * which index was tapped, with true for the first and false for the second.
		 */
		init {
			binding.price.setCharacterLists ("0123456789")
			binding.secondPrice.setCharacterLists ("0123456789")

			with (binding) {
				firstLayout.setOnClickListener { listener.onIndexClick (true) }
				secondLayout.setOnClickListener { listener.onIndexClick (false) }
			}
		}

		/**
		 * Redraws each index only when the item's flags request it. The flags are then cleared so
		 * that a later rebind with the same item leaves the views untouched.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Index) return

			// 변경 플래그가 켜져 있거나 차트에 데이터가 없으면 차트를 다시 그린다
			if (item.changed || binding.view.candleDataManager.isEmptyRawValueList (binding.view.chartType, binding.view.chartInterval)) {
				// A chart is also redrawn when its manager has no raw values for the current type
				// and interval, so a recycled or fresh view is never left empty.
				binding.view.setData (item.chartData)
			}

			// Price, change, arrow and rate are written only while updated is true; a null data
			// value skips them entirely.
			item.data?.takeIf { item.updated }?.let {
				binding.price.setText (PriceFormatter.format (it.tradePrice, false))
				binding.price.setTextColor (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				binding.priceChange.text = PriceFormatter.format (it.changePrice, false)
				binding.priceChange.setTextColor (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				binding.arrow.setImageResource (it.change.iconFor () ?: 0)
				binding.arrow.imageTintList = ColorStateList.valueOf (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				// The rate is shown unsigned, and the arrow and colour carry the direction: for
				// example, changeRate -0.01234 gives 1.234, which HALF_UP at 2 places shows as
				// "1.23%".
				binding.rate.text = PriceFormatter.percent (Math.abs (it.changeRate * 100.0), 2, RoundingMode.HALF_UP) + "%"
				binding.rate.setTextColor (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				// After the chart data above, the latest quote is pushed into the chart as well,
				// built by indexChartData.
				binding.view.setData (indexChartData (it, false))
			}

			if (item.changed || binding.secondView.candleDataManager.isEmptyRawValueList (binding.secondView.chartType, binding.secondView.chartInterval)) {
				binding.secondView.setData (item.secondChartData)
			}

			item.secondData?.takeIf { item.updated }?.let {
				binding.secondPrice.setText (PriceFormatter.format (it.tradePrice, false))
				binding.secondPrice.setTextColor (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				binding.secondPriceChange.text = PriceFormatter.format (it.changePrice, false)
				binding.secondPriceChange.setTextColor (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				binding.secondArrow.setImageResource (it.change.iconFor () ?: 0)
				binding.secondArrow.imageTintList = ColorStateList.valueOf (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				binding.secondRate.text = PriceFormatter.percent (Math.abs (it.changeRate * 100.0), 2, RoundingMode.HALF_UP) + "%"
				binding.secondRate.setTextColor (ContextCompat.getColor (itemView.context, it.change.colorFor ()))
				binding.secondView.setData (indexChartData (it, false))
			}

			// The investor lines change only on their own flag, and a null group sets that line's
			// text to null.
			if (item.investorsChanged) {
				binding.domestic.text = item.domestic?.let { describe (it) }
				binding.foreign.text = item.foreign?.let { describe (it) }
			}

			// Reset last so that every branch above has seen the flags. The next bind then redraws
			// only what the model marks as changed again.
			item.updated = false
			item.changed = false
			item.investorsChanged = false
		}

		/** 개인, 외인, 기관 순매수를 억 단위로 색을 입혀 만든다. */
		private fun describe (builder: MarketTrendCountryListItem.Index.Value): SpannedString {
			// Builds "개인 A 외인 B 기관 C", where each amount is divided by 1E8, rounded, formatted and
			// coloured by amountColorRes. Each span covers only its number, not the label before
			// it.
			val spannable = SpannableStringBuilder ()
			spannable.append ("개인 ")
			val color = ContextCompat.getColor (itemView.context, amountColorRes (builder.domestic, 1E8))
			val span = ForegroundColorSpan (color)
			val i = spannable.length
			// For example, a domestic amount of 123,456,000,000 becomes 1234.56 and rounds to 1235
			// before formatting.
			spannable.append (formatNumber ((builder.domestic / 1E8).roundToLong ()))
			spannable.setSpan (span, i, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			spannable.append (" 외인 ")
			val color1 = ContextCompat.getColor (itemView.context, amountColorRes (builder.foreign, 1E8))
			val span1 = ForegroundColorSpan (color1)
			val i1 = spannable.length
			spannable.append (formatNumber ((builder.foreign / 1E8).roundToLong ()))
			spannable.setSpan (span1, i1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			spannable.append (" 기관 ")
			val color2 = ContextCompat.getColor (itemView.context, amountColorRes (builder.institution, 1E8))
			val span2 = ForegroundColorSpan (color2)
			val i2 = spannable.length
			spannable.append (formatNumber ((builder.institution / 1E8).roundToLong ()))
			spannable.setSpan (span2, i2, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			return SpannedString (spannable)
		}
	}

	/**
	 * Internal ViewHolder for the Period section.
	 */
	class PeriodHolder (
		private val binding: ListItemPeriodBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {

		// 굵게 표시된 기간 뷰 (다음 바인딩 때 서식을 되돌리기 위함)
		private var selectedView: TextView? = null
		/**
		 * The period buttons send this item back with their interval, so bind must have run before
		 * a button is tapped.
		 */
		private lateinit var selectedItem: MarketTrendCountryListItem.Header.Period

		/**
		 * The buttons map to intervals in a fixed order that is not ascending; bind separately
		 * highlights by the enum ordinal of item.type.
		 */
		init {
			// 각 기간 버튼에 클릭 리스너를 설정
			binding.period1.setOnClickListener { listener.onIntervalClick (selectedItem, IntervalType.TODAY) }
			binding.period2.setOnClickListener { listener.onIntervalClick (selectedItem, IntervalType.DAYS_120) }
			binding.period3.setOnClickListener { listener.onIntervalClick (selectedItem, IntervalType.DAYS_5) }
			binding.period4.setOnClickListener { listener.onIntervalClick (selectedItem, IntervalType.DAYS_60) }
			binding.period5.setOnClickListener { listener.onIntervalClick (selectedItem, IntervalType.DAYS_20) }
		}

		/**
		 * Marks the group position equal to item.type.ordinal and moves the bold style from the
		 * previously bold view to the child at that position.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Header.Period) return
			selectedItem = item
			binding.title.text = item.title

			// This assumes the group's child order matches the enum order; a child that is not a
			// TextView is simply not bolded.
			binding.group.setSelectedPosition (item.type.ordinal)

			// 이전에 선택된 뷰의 서식을 초기화
			selectedView?.setTypeface (null, Typeface.NORMAL)

			// 새로 선택된 뷰의 서식을 강조
			selectedView = binding.group.getChildAt (item.type.ordinal) as? TextView
			selectedView?.setTypeface (null, Typeface.BOLD)
		}
	}

	/**
	 * Internal ViewHolder for the Description section.
	 */
	class DescriptionHolder (
		private val binding: ListItemDescriptionBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {

		private lateinit var item: MarketTrendCountryListItem.Description

		/**
		 * Reads item at click time, so the link sent is that of the most recently bound
		 * description.
		 */
		init {
			binding.button.setOnClickListener {
				listener.onDescriptionClick (item.link)
			}
		}

		/**
		 * The text and its divider are hidden together, so an empty description leaves no stray
		 * line.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Description) return
			this.item = item
			binding.text.text = item.text

			// Hide the text and its divider if the description text is null or empty
			binding.text.visibility = if (item.text.isNullOrEmpty ()) View.GONE else View.VISIBLE
			binding.divider.visibility = if (item.text.isNullOrEmpty ()) View.GONE else View.VISIBLE
		}
	}

	/**
	 * Internal ViewHolder for the Value section.
	 */
	class ValueHolder (
		private val binding: ListItemValueBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {

		private lateinit var item: MarketTrendCountryListItem.Header.ValueItem

		/**
		 * Shows the item's text as is; the listener is kept but has no wiring in this holder.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Header.ValueItem) return
			this.item = item
			binding.value.text = item.text
		}
	}

	/**
	 * Internal ViewHolder for the Lead Investor section.
	 */
	class LeadInvestorHolder (
		private val binding: ListItemLeadInvestorBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {

		private lateinit var item: MarketTrendCountryListItem.LeadInvestor

		/**
		 * true means the first investor slot and false the second; both report the currently bound
		 * item.
		 */
		init {
			binding.buttonA.setOnClickListener {
				listener.onLeadInvestorClick (item, true)
			}
			binding.buttonB.setOnClickListener {
				listener.onLeadInvestorClick (item, false)
			}
		}

		/**
		 * Each of the two slots is shown only when its entry exists; otherwise its views are set
		 * to GONE and cleared so that a recycled row shows nothing old.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.LeadInvestor) return
			this.item = item

			// 데이터가 있는 항목만 이름과 등락률을 보여 준다
			val first = item.first
			binding.textA.visibility = if (first != null) View.VISIBLE else View.GONE
			binding.rateA.visibility = if (first != null) View.VISIBLE else View.GONE

			if (first != null) {
				binding.textA.text = first.name
				// rate is a fraction shown as a percent: for example, 0.0525 gives 5.25 and is
				// shown with the "%" suffix, coloured by the entry's change.
				binding.rateA.text = formatDecimal (first.rate * 100.0, 2, false) + "%"
				binding.rateA.setTextColor (ContextCompat.getColor (itemView.context, first.change.colorFor ()))
			} else {
				binding.textA.text = ""
				binding.rateA.text = ""
			}

			val second = item.second
			binding.textB.visibility = if (second != null) View.VISIBLE else View.GONE
			binding.rateB.visibility = if (second != null) View.VISIBLE else View.GONE

			if (second != null) {
				binding.textB.text = second.name
				binding.rateB.text = formatDecimal (second.rate * 100.0, 2, false) + "%"
				binding.rateB.setTextColor (ContextCompat.getColor (itemView.context, second.change.colorFor ()))
				// Returns early so that the clearing lines below run only when there is no second
				// entry.
				return
			}
			binding.textB.text = ""
			binding.rateB.text = ""
		}
	}

	/**
	 * Internal ViewHolder for the Tabs section.
	 */
	class TabsHolder (
		private val binding: ListItemTabsBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {

		/**
		 * Held so the holder keeps the bound tabs item; the tab click lambdas capture the item
		 * passed to bind directly.
		 */
		private lateinit var item: MarketTrendCountryListItem.Header.Tabs

		/** 선택된 탭의 글자만 굵게 표시한다. */
		class TitleTabSelectedHandler (private val layout: TabLayout): TabLayout.OnTabSelectedListener {
			/**
			 * Keeps bold on the selected title only, the same way as the handler in the AI tab
			 * holder.
			 */
			override fun onTabSelected (tab: TabLayout.Tab) {
				layout.getTabTextView (tab.position).setTypeface (null, Typeface.BOLD)
			}

			override fun onTabUnselected (tab: TabLayout.Tab) {
				layout.getTabTextView (tab.position).setTypeface (null, Typeface.NORMAL)
			}

			override fun onTabReselected (tab: TabLayout.Tab) {}
		}

		init {
			binding.tabLayout.addOnTabSelectedListener (TitleTabSelectedHandler (binding.tabLayout))
		}

		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Header.Tabs) return
			this.item = item

			// 탭 개수가 바뀌었을 때만 탭을 다시 만든다
			if (item.titles.size != binding.tabLayout.tabCount) {
				binding.tabLayout.removeAllTabs ()
				for (i in item.titles.indices) {
					val tab = binding.tabLayout.newTab ()
					binding.tabLayout.addTab (tab)
				}
			}

			// Titles and click listeners are reapplied on every bind, even when the tabs are
			// reused, so each click reports the current item and its own index.
			binding.tabLayout.let { layout ->
				for (i in 0 until layout.tabCount) {
					val tab = layout.getTabAt (i)
					tab?.let {
						it.text = item.titles[i]
						// Selects the tab in the view first, then tells the listener, which
						// receives the item and the tab index.
						it.view.setOnClickListener { _ ->
							tab.select ()
							listener.onTabClick (item, i)
						}

						if (item.selectedIndex == i) {
							tab.select ()
						}
					}
				}
			}

			// Bolds the chosen tab directly as well, since select on a tab that is already
			// selected does not fire onTabSelected.
			binding.tabLayout.getTabTextView (item.selectedIndex).setTypeface (null, Typeface.BOLD)
		}
	}

	/** 거래 동향(투자자별, 프로그램, 주변자금) 차트를 가로 목록으로 보여 주는 홀더.
	 *  칩과 목록의 위치를 서로 맞추고, 머리 영역을 누르면 패널을 접거나 편다. */
	class TrendListHolder (
		val binding: ListTrendBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {
		/**
		 * Shared with the chip, scroll and animation callbacks, which both read and write
		 * selectedIndex and expanded on it.
		 */
		private lateinit var item: MarketTrendCountryListItem.TradingTrends

		/**
		 * Every chart callback (click, realtime update or retry) ends in the same type-change call
		 * with that chart's type.
		 */
		private val adapter by lazy {
			ItemAdapter (object : ChartListener {
				override fun onChartClick (entry: MarketTrendCountryListItem.TradingTrends.Item) {
					listener.onTradingTrendsTypeChange (entry.type)
				}

				override fun onChartUpdated (type: MarketTrendCountryListItem.TradingTrends.Type) {
					listener.onTradingTrendsTypeChange (type)
				}

				override fun onChartRetry (entry: MarketTrendCountryListItem.TradingTrends.Item) {
					listener.onTradingTrendsTypeChange (entry.type)
				}
			})
		}

		/**
		 * Animates the toggle layout's top margin in pixels between 0 and 247dp; toggle sets the
		 * integer range before each start.
		 */
		private val animator = ValueAnimator.ofFloat ().apply {
			duration = 300L
			addUpdateListener {
				// The value is an Int because toggle supplies the range with setIntValues.
				val value = it.animatedValue as Int
				val progress = value.toFloat () / dpToPx (247f)
				binding.toggleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = value }
				// progress is margin / 247dp; for example, at progress 0.5 the panel sits at 247dp
				// - 10dp and is half transparent.
				binding.panel.translationY = dpToPx (247f) - dpToPx (20f) * (1f - progress)

				// At progress 0 the panel is removed from view instead of being drawn fully
				// transparent.
				if (progress == 0f) {
					binding.panel.visibility = View.GONE
				} else {
					binding.panel.visibility = View.VISIBLE
					binding.panel.alpha = progress
				}
			}
			addListener (object : Animator.AnimatorListener {
				override fun onAnimationStart (animation: Animator) {}
				override fun onAnimationRepeat (animation: Animator) {}
				override fun onAnimationCancel (animation: Animator) {}

				// Derives the final state from how faded the panel ended up, then updates the
				// icon; in the expanded state the chart selection goes back to the first page.
				override fun onAnimationEnd (animation: Animator) {
					item.expanded = binding.panel.alpha < 0.5f
					binding.icon.setImageResource (if (item.expanded) R.drawable.img_tint_open else R.drawable.img_tint_close)
					if (item.expanded) resetSelection ()
				}
			})
		}

		/**
		 * Horizontal manager used both for the list and for the visible-position lookups in the
		 * scroll listener.
		 */
		private val layoutManager = LinearLayoutManager (itemView.context, RecyclerView.HORIZONTAL, false)
		private val itemOffset by lazy { dpToPx (13f) }

		init {
			with (binding) {
				list.itemAnimator = null
				list.setHasFixedSize (true)
				list.layoutManager = layoutManager
				// Adds itemOffset (13dp) before the first card and after every card.
				list.addItemDecoration (OffsetItemDecoration (
					{ rect: Rect, _: View, position: Int ->
						if (position == 0) {
							rect.left = itemOffset
						}
						rect.right = itemOffset
					},
					{ _, _ -> true }
				))
				list.adapter = adapter
				// Only scrolls the user started by dragging change the selection, so programmatic
				// scrolls from chips or bind do not echo back to the listener.
				list.addOnScrollListener (object : RecyclerView.OnScrollListener () {
					// 사용자가 직접 끌어서 스크롤 중인지 여부
					private var dragging = false

					override fun onScrollStateChanged (recyclerView: RecyclerView, newState: Int) {
						if (newState == RecyclerView.SCROLL_STATE_IDLE) {
							// When the list settles after a drag, the first fully visible chart
							// becomes the selection and its chip and type are reported.
							val position = layoutManager.findFirstCompletelyVisibleItemPosition ()
							if (!dragging) return
							if (position == RecyclerView.NO_POSITION) return
							if (item.selectedIndex != position) {
								item.selectedIndex = position
								val type = item.items[item.selectedIndex].value.type
								binding.chips.setSelectedIndex (indexFor (type))
								listener.onTradingTrendsPageChange (item, position)
								listener.onTradingTrendsTypeChange (type)
							}
							dragging = false
						}
						// Marks the start of a user drag; the IDLE branch above clears it.
						if (!dragging && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
							dragging = true
						}
					}

					// During a drag only the chip highlight is moved; the item and listener are
					// not changed until the scroll settles.
					override fun onScrolled (recyclerView: RecyclerView, dx: Int, dy: Int) {
						if (!dragging) return
						var position = layoutManager.findFirstCompletelyVisibleItemPosition ()
						if (position == RecyclerView.NO_POSITION) {
							val firstVisible = layoutManager.findFirstVisibleItemPosition ()
							val lastVisible = layoutManager.findLastVisibleItemPosition ()
							if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
							// When no card is fully visible, the middle of the visible range is
							// used; for example, with cards 1 to 2 visible it is (1 + 2) / 2 = 1.
							position = (firstVisible + lastVisible) / 2
						}
						// 차트 위치를 칩 순서로 바꾼다
						val chip = when (position) {
							0, 1 -> 0
							2, 3 -> 1
							4 -> 2
							else -> return
						}
						// Chart positions map to chips as 0 and 1 to chip 0, 2 and 3 to chip 1,
						// and 4 to chip 2; any other position leaves the chip unchanged.
						if (chip != binding.chips.currentIndex) {
							binding.chips.setSelectedIndex (chip)
						}
					}
				})
				// Snapping uses the same itemOffset as the decoration and the scroll in bind.
				OffsetSnapHelper (itemOffset).attachToRecyclerView (list)
				chips.items = listOf ("투자자별", "프로그램", "주변자금")
				// A chip jumps to the first chart of its group: for example, chip 1 goes to
				// position 2, chip 2 to position 4 and chip 0 to position 0.
				chips.onClickChip = { index: Int ->
					// 칩 순서를 차트 위치로 바꾼다
					val position = when (index) {
						1 -> 2
						2 -> 4
						else -> 0
					}
					if (position != item.selectedIndex) {
						// The selection is stored before the scroll starts, so the scroll
						// listener's IDLE check sees no change even if it were dragging.
						item.selectedIndex = position
						binding.chips.setSelectedIndex (index)
						binding.list.smoothScrollToPosition (item.selectedIndex)
						listener.onTradingTrendsPageChange (item, position)
						listener.onTradingTrendsTypeChange (item.items[item.selectedIndex].value.type)
					}
				}
				// Flips the stored flag, plays the animation and reports the new state.
				toggleLayout.setOnClickListener {
					item.expanded = !item.expanded
					toggle (item.expanded, true)
					listener.onTradingTrendsToggle (item, item.expanded)
				}
			}
		}

		/**
		 * Syncs the chip to the selected chart's type, applies the panel state, then scrolls the
		 * list to the selected chart.
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.TradingTrends) return
			this.item = item
			binding.chips.setSelectedIndex (indexFor (item.items[item.selectedIndex].value.type))

			// A pending open request is consumed here, so it plays once and is animated only when
			// the root has already been laid out.
			if (item.openRequested) {
				item.openRequested = false
				toggle (expanded = false, animate = ViewCompat.isLaidOut (binding.root))
			} else {
				toggle (expanded = item.expanded, animate = false)
			}

			// Uses the same 13dp offset as the decoration so the selected card lines up with the
			// left inset.
			layoutManager.scrollToPositionWithOffset (item.selectedIndex, itemOffset)
		}

		/**
		 * Both market variants of a category share one chip; the deposit type has its own chip.
		 */
		private fun indexFor (type: MarketTrendCountryListItem.TradingTrends.Type): Int = when (type) {
			MarketTrendCountryListItem.TradingTrends.Type.InvestorKospi,
			MarketTrendCountryListItem.TradingTrends.Type.InvestorKosdaq -> 0
			MarketTrendCountryListItem.TradingTrends.Type.ProgramKospi,
			MarketTrendCountryListItem.TradingTrends.Type.ProgramKosdaq -> 1
			MarketTrendCountryListItem.TradingTrends.Type.Deposite -> 2
		}

		/**
		 * Cancels any running animation, then either animates the margin or applies the end state
		 * at once, and stores the requested state on the item.
		 */
		private fun toggle (expanded: Boolean, animate: Boolean) {
			val progress = if (expanded) 1f else 0f
			// Without the cancel, a second tap could start a new range while the old update
			// listener is still writing the margin.
			animator.cancel ()

			if (animate) {
				// For example, expanded true runs from 247dp down to 0 and expanded false runs
				// from 0 up to 247dp.
				val start = if (expanded) dpToPx (247f) else 0
				val end = if (!expanded) dpToPx (247f) else 0
				animator.setIntValues (start, end)
				animator.start ()
			} else {
				// Writes the same end values the animator would reach: with expanded true the
				// panel is GONE with alpha 0 and the margin is 0.
				binding.panel.visibility = if (expanded) View.GONE else View.VISIBLE
				binding.panel.translationY = dpToPx (247f) - dpToPx (20f) * progress
				binding.panel.alpha = 1f - progress
				binding.toggleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = if (expanded) 0 else dpToPx (247f) }
				binding.icon.setImageResource (if (expanded) R.drawable.img_tint_open else R.drawable.img_tint_close)
				if (expanded) resetSelection ()
			}

			// This is set right after the animator starts; onAnimationEnd may overwrite it from
			// the panel's final alpha.
			item.expanded = expanded
		}

		/**
		 * Moves back to the first chart and chip without animation and reports page 0 to the
		 * listener.
		 */
		private fun resetSelection () {
			item.selectedIndex = 0
			binding.chips.setSelectedIndex (0)
			binding.list.scrollToPosition (0)
			listener.onTradingTrendsPageChange (item, 0)
		}

		/**
		 * An inner class so that it reads the enclosing holder's current item on every bind.
		 */
		inner class ItemAdapter (private val chartListener: ChartListener) : RecyclerView.Adapter<ChartHolder> () {
			/**
			 * Always five charts, so item.items must hold at least five entries.
			 */
			override fun getItemCount () = 5

			/**
			 * Stops the recycled card from collecting a flow that now belongs to another position.
			 */
			override fun onViewRecycled (holder: ChartHolder) {
				holder.job?.cancel ()
			}

			override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): ChartHolder {
				val binding = ListItemTradingTrendBinding.inflate (LayoutInflater.from (parent.context), parent, false)
				return ChartHolder (binding, chartListener)
			}

			/**
			 * Hands the card the item's StateFlow for that position rather than a snapshot.
			 */
			override fun onBindViewHolder (holder: ChartHolder, position: Int) {
				holder.bind (item.items[position])
			}
		}

		/**
		 * Callbacks from a single chart card back to the trend holder.
		 */
		interface ChartListener {
			fun onChartClick (entry: MarketTrendCountryListItem.TradingTrends.Item)
			fun onChartUpdated (type: MarketTrendCountryListItem.TradingTrends.Type)
			fun onChartRetry (entry: MarketTrendCountryListItem.TradingTrends.Item)
		}

		/**
		 * Collects one trading-trend flow into currentEntry and acts as the candle manager's data
		 * delegate. Taps and network-error retries are routed through currentEntry, depending on
		 * its error flag.
		 */
		class ChartHolder (
			private val binding: ListItemTradingTrendBinding,
			private val listener: ChartListener
		) : RecyclerView.ViewHolder (binding.root), ChartCandleDataManager.DataDelegate {
			/**
			 * The current collection; it is replaced on each bind and cancelled when the view is
			 * recycled.
			 */
			var job: Job? = null
			private var currentEntry: MarketTrendCountryListItem.TradingTrends.Item? = null
			/**
			 * Runs collection on the main looper so currentEntry is only written on the UI thread.
			 */
			private val scope = CoroutineScope (Handler (Looper.getMainLooper ()).asCoroutineDispatcher ())

			/**
			 * Sizing also runs here so the first layout already has the capped width.
			 */
			init {
				bindSize ()
				binding.root.setOnClickListener {
					currentEntry?.let {
						if (it.hasError) {
							listener.onChartRetry (it)
						} else {
							listener.onChartClick (it)
						}
					}
				}
				binding.chart.setOnNetworkErrorLayoutListener {
					currentEntry?.let { listener.onChartRetry (it) }
				}
				binding.chart.setBackgroundColor (Color.TRANSPARENT)
				binding.candle.setDelegate (this)
			}

			/**
			 * Cancels the previous collection before starting a new one, so only the newest flow
			 * updates currentEntry.
			 */
			fun bind (flow: StateFlow<MarketTrendCountryListItem.TradingTrends.Item>) {
				bindSize ()
				job?.cancel ()
				job = scope.launch {
					flow.collect { entry -> currentEntry = entry }
				}
			}

			// 카드 폭을 화면 폭에 맞추되 480dp 를 넘지 않게 한다
			fun bindSize () {
				// For example, on a 360dp-wide screen the width is 360 - 26 - 14 = 320dp, while
				// very wide screens stop at 480dp.
				val width = itemView.context.resources.displayMetrics.widthPixels
				val size = kotlin.math.min (dpToPx (480f), width - dpToPx (13f) * 2 - dpToPx (14f))
				if (binding.container.layoutParams.width != size) {
					binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.width = size }
				}
			}

			/**
			 * Only a non-null data object marks the request as ended; a null one leaves the
			 * manager waiting.
			 */
			override fun requestChartData (chartType: Int, interval: Int, data: Any?) {
				if (data != null) binding.candle.notifyDataEnded (false)
			}

			/**
			 * After the default handling, the card reports its type so the holder's listener can
			 * react to live updates.
			 */
			override fun valueInfoAddedByRealtime (chartType: Int, col: Int, row: Int, volume: Int) {
				super.valueInfoAddedByRealtime (chartType, col, row, volume)
				currentEntry?.type?.let { listener.onChartUpdated (it) }
			}
		}
	}

	/** 섹터별 등락률 목록을 보여 주고 항목과 더보기 클릭을 전달하는 홀더. */
	class SectionHolder (
		private val binding: ListSectionBinding,
		private val listener: MarketTrendCountryAdapter.Listener
	) : MarketTrendCountryViewHolder (binding.root) {
		/**
		 * Read by the row click lambdas, so those clicks depend on bind having run.
		 */
		private lateinit var item: MarketTrendCountryListItem.Section

		/**
		 * A tap on a row with no matching entry is ignored by the getOrNull check.
		 */
		init {
			listOf (binding.item1, binding.item2, binding.item3, binding.item4, binding.item5).forEachIndexed { index, itemBinding ->
				itemBinding.root.setOnClickListener {
					val entry = item.items.getOrNull (index) ?: return@setOnClickListener
					listener.onSectionItemClick (item, entry)
				}
			}

			binding.button.setOnClickListener { listener.onSectionMoreClick () }
		}

		/**
		 * Fills rows in order from item.items; each percent is value × 100 with two decimals, for
		 * example 0.0312 shown as "3.12%".
		 */
		override fun bind (item: MarketTrendCountryListItem) {
			if (item !is MarketTrendCountryListItem.Section) return
			this.item = item

			val views = listOf (binding.item1, binding.item2, binding.item3, binding.item4, binding.item5)
			item.items.forEachIndexed { index, entry ->
				views[index].text.text = entry.title
				views[index].percent.text = formatDecimal (entry.value * 100.0, 2, false) + "%"
				// The colour comes from the rate's sign through Change.fromRate, not from a stored
				// change field.
				views[index].percent.setTextColor (ContextCompat.getColor (itemView.context, Change.fromRate (entry.value).colorFor ()))
				views[index].sub.text = entry.subtitle
			}
		}
	}
}
