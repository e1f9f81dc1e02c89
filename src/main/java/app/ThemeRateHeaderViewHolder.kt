/*
 * Renders the header row of a theme's detail list and turns taps on its controls into view-model
 * updates. The init block wires the more button to the listener, the two view-mode buttons to a
 * re-published state with a new view type, and the sort layout to the view model's descending
 * flag. bind runs later and reflects the current state back onto those same controls. It also
 * fills two benchmark index change rates for the view model's period, sets country-specific labels
 * and a delay notice, and shows the theme rate as a colored percentage. While the binding is null,
 * both setup and binding do nothing.
 */
package app

import o.getColorRes
import o.getIconDrawable

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import com.torlavia.stockplus.network.entities.quotation.PricePerformance
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.ThemeStockViewType
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import o.BaseViewHolder
import o.ContextHolder
import o.SortOptionLayout
import o.ThemeRateBindingBase

class ThemeRateHeaderViewHolder(
    itemView: View,
    private val viewModel: ThemeDetailViewModel,
    private val listener: Listener
) : BaseViewHolder<ThemeRateBindingBase>(itemView) {

    init {
        binding?.run {
            rateText.setCharacterLists("0123456789")
            moreButton.setOnClickListener { listener.onClick() }
            detailModeButton.setOnClickListener {
                // Ignoring a tap on the already selected button stops a repeat tap from logging
                // another analytics event and publishing the state again.
                if (it.isSelected) return@setOnClickListener

                // With no representative value, the analytics event is tagged with the KOREA
                // title.
                val country = viewModel.representative.value?.toCountry() ?: ThemeCountry.KOREA
                ThemeAnalytics.logEvent(
                    "테마상세", "보기방식선택", "간략히", country.title
                )

                // Selection is flipped locally right away, so exactly one of the pair looks
                // selected even before bind runs again.
                detailModeButton.isSelected = true
                simpleModeButton.isSelected = false
                // Publish the current state again with the chosen view type
                viewModel.mutableState.value = viewModel.state.value?.apply {
                    viewType = ThemeStockViewType.DETAIL
                }
            }
            simpleModeButton.setOnClickListener {
                if (it.isSelected) return@setOnClickListener

                val country = viewModel.representative.value?.toCountry() ?: ThemeCountry.KOREA
                ThemeAnalytics.logEvent(
                    "테마상세", "보기방식선택", "자세히", country.title
                )

                detailModeButton.isSelected = false
                simpleModeButton.isSelected = true
                // The existing state object is changed in place and assigned again, so observers
                // of mutableState see the new view type. With no current state, null is assigned.
                viewModel.mutableState.value = viewModel.state.value?.apply {
                    viewType = ThemeStockViewType.SIMPLE
                }
            }
            sortLayout.setOnSortOptionLayoutListener(object : SortOptionLayout.OnSortOptionListener {
                override fun onSortOptionSelected(option: String) {
                    // Any option other than "desc" or "asc" changes nothing.
                    when (option) {
                        "desc" -> {
                            viewModel.updateDescending(true)
                        }
                        "asc" -> {
                            viewModel.updateDescending(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Called each time the row is bound. Since holders are recycled, any view that a branch below
     * skips keeps the value from its previous bind.
     */
    fun bind(
        themeRate: ThemeRate,
        indexMap: Map<String, PricePerformance>,
        themeCountry: ThemeCountry
    ) {
        binding?.run {
            // While the state is null, the mode buttons and the sort option keep what they last
            // showed.
            viewModel.state.value?.also {
                when (it.viewType) {
                    ThemeStockViewType.SIMPLE -> {
                        simpleModeButton.isSelected = true
                        detailModeButton.isSelected = false
                    }
                    ThemeStockViewType.DETAIL -> {
                        simpleModeButton.isSelected = false
                        detailModeButton.isSelected = true
                    }
                }

                when (it.descending) {
                    true -> sortLayout.selectSortOption("desc", false)
                    false -> sortLayout.selectSortOption("asc", false)
                }
            }
            // An empty map skips both rates. If the map lacks one code, that index shows 0.0. A
            // period other than the four listed sets neither rate.
            if (indexMap.isNotEmpty()) {
                val indexPerf1 = indexMap[getIndexCode(themeCountry)]
                val indexPerf2 = indexMap[getSecondIndexCode(themeCountry)]
                when (viewModel.period) {
                    "DAY_1" -> {
                        // The first index drives changeArrow and the second drives changeIcon,
                        // through callbacks that receive the rate as a BigDecimal.
                        period1Rate.setChangeRate(
                            rate = indexPerf1?.signedChangeRate ?: 0.0,
                            callback = { bindChangeArrow(it) }
                        )
                        period2Rate.setChangeRate(
                            rate = indexPerf2?.signedChangeRate ?: 0.0,
                            callback = { bindChangeIcon(it) }
                        )
                    }
                    "WEEK_1" -> {
                        // Each period picks its own field: WEEK_1 reads the 5-days-ago rate,
                        // MONTH_1 the 20-days-ago rate and MONTHS_3 the 60-days-ago rate.
                        period1Rate.setChangeRate(
                            rate = indexPerf1?.signedChangeRate5daysAgo ?: 0.0,
                            callback = { bindChangeArrow(it) }
                        )
                        period2Rate.setChangeRate(
                            rate = indexPerf2?.signedChangeRate5daysAgo ?: 0.0,
                            callback = { bindChangeIcon(it) }
                        )
                    }
                    "MONTH_1" -> {
                        period1Rate.setChangeRate(
                            rate = indexPerf1?.signedChangeRate20daysAgo ?: 0.0,
                            callback = { bindChangeArrow(it) }
                        )
                        period2Rate.setChangeRate(
                            rate = indexPerf2?.signedChangeRate20daysAgo ?: 0.0,
                            callback = { bindChangeIcon(it) }
                        )
                    }
                    "MONTHS_3" -> {
                        period1Rate.setChangeRate(
                            rate = indexPerf1?.signedChangeRate60daysAgo ?: 0.0,
                            callback = { bindChangeArrow(it) }
                        )
                        period2Rate.setChangeRate(
                            rate = indexPerf2?.signedChangeRate60daysAgo ?: 0.0,
                            callback = { bindChangeIcon(it) }
                        )
                    }
                }
            }
            when (themeCountry) {
                ThemeCountry.KOREA -> {
                    // When ContextHolder gives no context, each label falls back to an empty
                    // string instead of failing.
                    marketName.text =
                        ContextHolder.context()?.getString(R.string.kospi) ?: kotlin.text.StringBuilder().toString()
                    indexName.text =
                        ContextHolder.context()?.getString(R.string.kosdaq) ?: kotlin.text.StringBuilder().toString()
                    delayLabel.visibility = View.GONE
                    delayNotice.visibility = View.GONE
                }
                ThemeCountry.USA -> {
                    marketName.text =
                        ContextHolder.context()?.getString(R.string.dowjones) ?: kotlin.text.StringBuilder().toString()
                    indexName.text =
                        ContextHolder.context()?.getString(R.string.nasdaq) ?: kotlin.text.StringBuilder().toString()

                    // Only this branch shows delayLabel; KOREA hides it, and other countries leave
                    // it as it was.
                    delayLabel.visibility = View.VISIBLE
                    delayLabel.text =
                        ContextHolder.context()?.getString(R.string.delay, 15) ?: kotlin.text.StringBuilder().toString()

                    delayNotice.visibility = View.VISIBLE
                    // Realtime privilege for the US exchange decides two things: the wording put
                    // into the notice and its color, which is brand when privileged and g60
                    // otherwise.
                    val isRealtime = KSApp.instance.realtimeAccess.getStatus(ExchangeCountry.USA) == RealtimeTokenType.Privileged
                    val prevalencePeriodText = if (isRealtime) {
                        "실시간"
                    } else {
                        "15분 지연"
                    }
                    // colorFirstMatch receives the formatted notice, the inserted wording as the
                    // text to match, and the color chosen above.
                    delayNotice.text = colorFirstMatch(
                        source = SpannableString(
                            ContextHolder.context()?.getString(R.string.theme_home_usa_theme_stock_delay, prevalencePeriodText)
                                ?: java.lang.StringBuilder().toString()
                        ),
                        match = prevalencePeriodText,
                        color = ContextCompat.getColor(
                            itemView.context,
                            if (isRealtime) R.color.brand else R.color.g60
                        )
                    )
                }
                else -> {
                    // For any other country, only the notice is hidden; the market, index and
                    // delay labels keep their earlier values.
                    delayNotice.visibility = View.GONE
                }
            }
            rateText.apply {
                // The rate is scaled to a percent and rounded half-up to two places. For example,
                // 0.12345 becomes 12.345 and then 12.35, shown as "12.35%". A negative rate keeps
                // its minus sign.
                val percent = themeRate.rate.toBigDecimal()
                    .multiply(BigDecimal.valueOf(100))
                    .setScale(2, RoundingMode.HALF_UP)
                // Change comes from the rounded percent, so the color matches the digits shown. A
                // rate that rounds to 0.00 is classified from 0.0.
                val change = Change.fromRate(percent.toDouble())

                setTextColor(
                    ContextCompat.getColor(context, change.getColorRes())
                )
                text = "${percent.toPlainString()}%"
            }
            // The listener is asked for the title argument on every bind, so the title follows
            // whatever it returns at that moment.
            val titleArg = listener.getTitleArg()
            titleView.text = ContextHolder.context()?.getString(
                R.string.theme_rate_title_by_period, titleArg
            ) ?: kotlin.text.StringBuilder().toString()
        }
    }

    /**
     * Drawable and tint both come from one Change value, so the icon's shape and color always
     * agree. Used for the second index.
     */
    fun ThemeRateBindingBase.bindChangeIcon(decimal: BigDecimal) {
        val change = Change.fromRate(decimal)
        changeIcon.setImageDrawable(change.getIconDrawable(itemView.context))
        changeIcon.imageTintList =
            ContextCompat.getColorStateList(itemView.context, change.getColorRes())
    }

    /**
     * Same derivation as bindChangeIcon, but applied to changeArrow for the first index.
     */
    fun ThemeRateBindingBase.bindChangeArrow(decimal: BigDecimal) {
        val change = Change.fromRate(decimal)
        changeArrow.setImageDrawable(change.getIconDrawable(itemView.context))
        changeArrow.imageTintList =
            ContextCompat.getColorStateList(itemView.context, change.getColorRes())
    }

    /**
     * Both lookups are exhaustive whens without else, so a new ThemeCountry value will not compile
     * until it has codes in both. The codes must match keys in the indexMap passed to bind.
     */
    companion object {
        // Code of the first benchmark index of each country
        private fun getIndexCode(themeCountry: ThemeCountry): String = when (themeCountry) {
            ThemeCountry.KOREA -> "KRD020020008"
            ThemeCountry.USA -> "US.DJI"
        }

        // Code of the second benchmark index of each country
        private fun getSecondIndexCode(themeCountry: ThemeCountry): String = when (themeCountry) {
            ThemeCountry.KOREA -> "KRD020040006"
            ThemeCountry.USA -> "US.COMP"
        }
    }

    /**
     * onClick fires from the more button. getTitleArg supplies the argument formatted into the
     * period title string.
     */
    interface Listener {
        fun onClick()
        fun getTitleArg(): String
    }
}
