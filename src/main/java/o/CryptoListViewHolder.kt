/*
 * Renders the different row types of a crypto market list, all under one abstract holder whose
 * bind takes the shared list item type. Each subclass checks that the item is the subtype it
 * expects and returns without touching its views otherwise. Click listeners are attached once in
 * init and forward to the adapter's Listener. The quote and pair holders keep the last bound item
 * in a field that those listeners read. Before the first bind, a quote row click throws, while a
 * pair row click does nothing.
 */
package o

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.android.stock.model.CryptoSortType
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyViewModel
import com.google.android.material.tabs.TabLayout
import common.formatDecimal
import common.CryptoPriceFormatter as KrwPriceFormatter

/**
 * 가상자산 시장 목록에서 사용하는 RecyclerView ViewHolder의 공통 상위 클래스입니다.
 *
 * 각 홀더는 자신의 종류에 맞는 바인딩 객체를 관리하고, 클릭 이벤트는 [MarketTrendCryptoAdapter.Listener]로 전달합니다.
 * [bind]로 데이터 모델을 전달하면 내부에서 텍스트, 이미지 등을 갱신합니다.
 */
abstract class CryptoListViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * 어댑터가 현재 ViewHolder 종류에 맞는 데이터를 연결할 때 호출합니다.
     */
    abstract fun bind(item: MarketTrendCryptoCurrencyListItem)

    /**
     * 탭 목록을 렌더링하는 ViewHolder입니다.
     *
     * 탭 개수가 바뀌면 전체를 다시 채우고, 각 탭의 클릭 리스너와 선택 상태를 갱신합니다.
     * 선택된 탭의 글자는 굵게 표시합니다.
     */
    class TabViewHolder(
        private val binding: MarketTrendCryptoCurrencyTabBinding,
        private val handler: MarketTrendCryptoAdapter.Listener
    ) : CryptoListViewHolder(binding.root) {
        // Cached once from the binding, so the listener in init and every bind work on the same
        // TabLayout.
        private val tabLayout: TabLayout = binding.tabLayout

        init {
            // Registered once per holder, so the bold or normal font follows the selection whether
            // it was changed by bind or by a user tap.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabFontStyle(tab.position, Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabFontStyle(tab.position, Typeface.NORMAL)
                }

                // Reselecting the current tab needs no style change, because it is already bold.
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }

        override fun bind(item: MarketTrendCryptoCurrencyListItem) {
            // Rows of any other type leave the tabs untouched.
            if (item !is MarketTrendCryptoCurrencyListItem.CurrencyTabs) return

            // Tabs are rebuilt only when the count differs, and a matching count reuses the
            // existing tabs. For example, 3 titles against 2 tabs removes both tabs and adds 3
            // empty ones, whose text is filled in by the loop below.
            if (item.titles.size != tabLayout.tabCount) {
                tabLayout.removeAllTabs()
                repeat(item.titles.size) {
                    tabLayout.addTab(tabLayout.newTab())
                }
            }
            // After the rebuild above, tabCount equals titles.size, so titles[index] stays in
            // bounds.
            for (index in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(index) ?: continue
                tab.text = item.titles[index]
                // The listener is replaced on every bind and captures this tab's index. It selects
                // the tab locally first and then tells the handler which index was tapped.
                tab.view.setOnClickListener {
                    tab.select()
                    handler.onCurrencyTabClick(index)
                }
                // Selecting a tab that was not already selected fires onTabSelected, which makes
                // its text bold and the previous tab's text normal.
                if (item.selectedIndex == index) {
                    tab.select()
                }
            }
            // Applied explicitly because select() on a tab that is already selected only fires the
            // reselect callback, which would otherwise leave the text unstyled after a rebuild or
            // recycle.
            setTabFontStyle(item.selectedIndex, Typeface.BOLD)
        }

        /**
         * 지정한 탭의 글자에 글꼴 스타일을 적용합니다.
         */
        private fun setTabFontStyle(index: Int, style: Int) {
            // Passing a null typeface with only a style keeps the default family and changes just
            // the weight.
            tabLayout.getTabTextView(index).setTypeface(null, style)
        }
    }

    /**
     * 개별 가상자산 종목 요약 정보를 보여주는 ViewHolder입니다.
     *
     * 이름, 가격, 원화환산가, 거래대금, 등락률을 렌더링하고, 등락 방향별 색상과 접근성 설명을 적용합니다.
     * 행 전체를 누르면 현재 종목을 핸들러로 전달합니다.
     */
    class QuoteViewHolder(
        private val binding: CoinQuoteBinding,
        private val handler: MarketTrendCryptoAdapter.Listener
    ) : CryptoListViewHolder(binding.root) {
        /**
         * Holds the last bound crypto item and stays null until bind runs. The click handler reads
         * it.
         */
        private var quoteItem: MarketTrendCryptoCurrencyListItem.Crypto? = null

        init {
            // A tap that arrives before any bind throws UninitializedPropertyAccessException
            // instead of reporting a stale or empty item.
            binding.root.setOnClickListener {
                handler.onRankItemClick(
                    quoteItem ?: throw UninitializedPropertyAccessException()
                )
            }
        }

        override fun bind(item: MarketTrendCryptoCurrencyListItem) {
            if (item !is MarketTrendCryptoCurrencyListItem.Crypto) return
            // Stored before any rendering, so a tap always reports the item currently shown.
            quoteItem = item

            val tradeSource = item.quoteCurrency
            val formatter = item.priceFormatter

            // A true showChangePrice flag shows the Korean name, and false shows the English name.
            binding.nameText.text = item.run {
                if (showChangePrice) koreanName else englishName
            }
            binding.marketCodeText.text = item.marketCode
            binding.priceText.text = formatter.formatPrice(item.tradePrice, false)
            // One color is resolved from the change direction and reused for the price, the rate
            // text and the rate icon tint, so all three always match.
            val viewMarketChangeColor = ContextCompat.getColor(
                itemView.context,
                item.change.getColorRes()
            )
            binding.priceText.setTextColor(viewMarketChangeColor)

            val krwPrice = item.krwPrice
            // The view is hidden and its text cleared when there is no KRW value, so a recycled
            // row never shows the previous coin's amount.
            binding.krwPriceText.isVisible = krwPrice != null
            if (krwPrice != null) {
                binding.krwPriceText.text = KrwPriceFormatter.format(krwPrice.toDouble(), true)
            } else {
                binding.krwPriceText.text = ""
            }

            // For example, a changeRate of 0.0123 is multiplied to 1.23, formatted to two decimals
            // and shown as 1.23%.
            val changePercentValue = findPercent(item)
            binding.changeRateText.text = "$changePercentValue%"
            // The change direction supplies the leading icon. A null icon maps to 0, which clears
            // the drawable, and the other three sides are always cleared.
            binding.changeRateText.setCompoundDrawablesWithIntrinsicBounds(
                item.change.getIcon12Res() ?: 0,
                0,
                0,
                0
            )
            binding.changeRateText.setTextColor(viewMarketChangeColor)
            // The compound drawable is tinted with the same direction color as the text.
            TextViewCompat.setCompoundDrawableTintList(
                binding.changeRateText,
                ColorStateList.valueOf(viewMarketChangeColor)
            )

            // Two lines are allowed only for KRW markets whose accumulated trade price is at least
            // 1_000_000_000_000. For example, 999_999_999_999 KRW gets one line, and any other
            // quote currency always gets one line.
            binding.tradeAmountText.maxLines =
                if (tradeSource == "KRW" && item.accTradePrice >= 1_000_000_000_000) 2 else 1
            binding.tradeAmountText.text = formatter.formatTradeAmount(item.accTradePrice, false)
            binding.candleChart.setCandleData(
                item.openingPrice,
                item.highPrice,
                item.lowPrice,
                item.tradePrice,
                item.prevClosingPrice
            )

            // The unit for the spoken description is "원" for KRW, and otherwise the quote currency
            // code itself.
            val tradeSourceUnitString = if (tradeSource == "KRW") "원" else tradeSource
            // Built from the texts already set on the views, so it must stay after those
            // assignments and always reads what is displayed. The KRW equivalent is formatted
            // again with false rather than true and is added only when present.
            val contentDescription =
                StringBuilder().apply {
                    append(
                        "코인명 ${binding.nameText.text}, ${binding.marketCodeText.text}\n"
                    )
                    append("현재가 ${binding.priceText.text}$tradeSourceUnitString\n")
                    if (krwPrice != null) {
                        append("원화환산가 ${KrwPriceFormatter.format(krwPrice.toDouble(), false)}원\n")
                    }
                    append(
                        "전일대비 ${binding.changeRateText.text} ${item.change.label}\n"
                    )
                    append("거래대금 ${binding.tradeAmountText.text}")
                }.toString()
            binding.root.contentDescription = contentDescription
        }

        /**
         * 등락률을 100배 해 소수점 2자리 문자열로 변환합니다.
         */
        private fun findPercent(item: MarketTrendCryptoCurrencyListItem.Crypto): String {
            // Uses the same scaling as the pair rows' change rate, so both layouts show identical
            // percentages.
            return formatDecimal(item.changeRate * 100.0, 2)
        }
    }

    /**
     * 두 종목의 요약 행을 함께 보여주는 ViewHolder입니다.
     *
     * 두 번째 종목이 없으면 두 번째 행의 내용을 숨기고, 각 행을 누르면 해당 종목을 핸들러로 전달합니다.
     */
    class DetailViewHolder(
        private val binding: CoinPairBinding,
        private val handler: MarketTrendCryptoAdapter.Listener
    ) : CryptoListViewHolder(binding.root) {
        /**
         * Last bound pair. It is null before the first bind, and the row listeners do nothing
         * then.
         */
        private var detailItem: MarketTrendCryptoCurrencyListItem.CoinPair? = null

        init {
            binding.firstSummary.root.setOnClickListener {
                // The first row always reports item.first once an item is bound.
                detailItem?.let { item ->
                    handler.onMajorItemClick(item.first)
                }
            }
            binding.secondSummary.root.setOnClickListener {
                // The second row reports only when a second coin exists, so a tap on an empty
                // second row is ignored.
                detailItem?.second?.let { coin ->
                    handler.onMajorItemClick(coin)
                }
            }
        }

        override fun bind(item: MarketTrendCryptoCurrencyListItem) {
            if (item !is MarketTrendCryptoCurrencyListItem.CoinPair) return
            detailItem = item

            val firstSummary = binding.firstSummary
            firstSummary.bindText(item.first)

            // Visibility is reset on every bind because views are recycled. The second row's root
            // stays visible and clickable, but its six content views are hidden when no second
            // coin exists.
            binding.secondSummary.nameText.isVisible = item.second != null
            binding.secondSummary.priceText.isVisible = item.second != null
            binding.secondSummary.changePriceText.isVisible = item.second != null
            binding.secondSummary.changeIcon.isVisible = item.second != null
            binding.secondSummary.changeRateText.isVisible = item.second != null
            binding.secondSummary.candleChart.isVisible = item.second != null
            // Text is rebound only when a second coin exists, and the hidden views keep their old
            // text otherwise.
            item.second?.let { binding.secondSummary.bindText(it) }

            binding.divider.isVisible = item.showDivider
        }

        /**
         * 가격, 전일대비, 등락률, 아이콘, 차트, 접근성 설명을 한 번에 갱신합니다.
         */
        private fun CoinSummaryBinding.bindText(coin: MarketTrendCryptoCurrencyListItem.Crypto) {
            // Each coin supplies its own formatter, so the two rows in a pair can format prices
            // differently.
            val formatter = coin.priceFormatter
            nameText.text =
                "${coin.koreanName} ${coin.symbol}"
            val price = formatter.formatPrice(coin.tradePrice, false)
            // volume holds the formatted change price, derived from changePrice together with
            // tradePrice and prevClosingPrice.
            val volume = formatter.formatChangePrice(
                coin.changePrice,
                coin.tradePrice,
                coin.prevClosingPrice
            )
            // changeRate is scaled by 100 and formatted to two decimals, the same calculation as
            // findPercent.
            val change = "${formatDecimal(coin.changeRate * 100.0, 2)}%"
            val cryptoColor = ContextCompat.getColor(
                itemView.context,
                coin.change.getColorRes()
            )

            priceText.text = price
            priceText.setTextColor(cryptoColor)
            changePriceText.text = volume
            changePriceText.setTextColor(cryptoColor)
            changeRateText.text = change
            changeRateText.setTextColor(cryptoColor)
            // When the direction has no icon, 0 clears the image.
            changeIcon.setImageResource(
                coin.change.getIcon12Res() ?: 0
            )
            changeIcon.imageTintList = ColorStateList.valueOf(cryptoColor)
            candleChart.setCandleData(
                coin.openingPrice,
                coin.highPrice,
                coin.lowPrice,
                coin.tradePrice,
                coin.prevClosingPrice
            )

            // Composed from the locally formatted strings rather than from the view texts, so it
            // matches what was just set.
            root.contentDescription = "${coin.koreanName} " +
                "${coin.symbol}\n" +
                "현재가:${price}원\n" +
                "전일대비: ${volume}원 $change${coin.change.label}"
        }
    }

    /**
     * 시세 제공처를 표시하는 ViewHolder입니다.
     *
     * 제공처 이름에 밑줄을 적용하고, 문구를 누르면 핸들러로 전달합니다.
     */
    class SourceViewHolder(
        binding: ProviderBinding,
        handler: MarketTrendCryptoAdapter.Listener
    ) : CryptoListViewHolder(binding.root) {
        init {
            // Set once in init because bind does nothing for this row. The underline covers only
            // the appended provider name, not the leading label.
            binding.providerText.text = SpannedString(
                SpannableStringBuilder().apply {
                    append("시세제공 : ")
                    val source = "업비트"
                    append(source, UnderlineSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
            // A tap anywhere on the text, not only on the underlined part, triggers the provider
            // callback.
            binding.providerText.setOnClickListener {
                handler.onUpbitLinkClick()
            }
        }

        /**
         * This row carries no per-item data.
         */
        override fun bind(item: MarketTrendCryptoCurrencyListItem) = Unit
    }

    /**
     * 이름 표시 방식 전환과 열별 정렬을 담당하는 헤더 ViewHolder입니다.
     *
     * 현재 정렬 상태를 받아 각 헤더 열의 색상과 화살표 아이콘을 다르게 적용하고, 셀별 클릭 리스너를 연결합니다.
     */
    class SortHeaderViewHolder(
        private val binding: MarketTrendCryptoCurrencySortBinding,
        private val handler: MarketTrendCryptoAdapter.Listener
    ) : CryptoListViewHolder(binding.root) {
        init {
            // Each header cell is wired once to a fixed action, and the three sort columns each
            // send their own sort type.
            binding.languageText.setOnClickListener {
                handler.onChangeDisplayClick()
            }
            binding.tradePriceText.setOnClickListener {
                handler.onSortClick(CryptoSortType.TRADE_PRICE)
            }
            binding.changeRateText.setOnClickListener {
                handler.onSortClick(CryptoSortType.CHANGE_RATE)
            }
            binding.accTradePriceText.setOnClickListener {
                handler.onSortClick(CryptoSortType.ACC_TRADE_PRICE_24H)
            }
        }

        override fun bind(item: MarketTrendCryptoCurrencyListItem) {
            if (item !is MarketTrendCryptoCurrencyListItem.SortHeader) return

            // The label depends on the item's showChangePrice flag, using the same flag the quote
            // rows use to choose the name language.
            binding.languageText.text = if (item.showChangePrice) "한글명" else "영문명"
            val sortState = item.sortState
            // Every column is checked against the same sortState, so only the column whose type
            // matches is highlighted.
            bindSortArrow(binding.tradePriceText, sortState, CryptoSortType.TRADE_PRICE)
            bindSortArrow(binding.changeRateText, sortState, CryptoSortType.CHANGE_RATE)
            bindSortArrow(binding.accTradePriceText, sortState, CryptoSortType.ACC_TRADE_PRICE_24H)
        }

        /**
         * 각 헤더 셀에 현재 정렬 방향 아이콘과 색상을 적용합니다.
         */
        private fun bindSortArrow(
            view: AppCompatTextView,
            sortState: MarketTrendCryptoCurrencyViewModel.SortState,
            type: CryptoSortType
        ) {
            // The active column uses g90 and the inactive columns use g40. The same color also
            // tints the arrow below.
            val color = ContextCompat.getColor(
                itemView.context,
                if (sortState.sortType == type) {
                    com.torlavia.stockplus.R.color.g90
                } else {
                    com.torlavia.stockplus.R.color.g40
                }
            )
            view.setTextColor(color)
            // The active column gets an up arrow when isReversed is true and a down arrow when it
            // is false, while inactive columns get the neutral arrow.
            view.setStartEndDrawables(
                0,
                if (sortState.sortType == type) {
                    if (sortState.isReversed) {
                        com.torlavia.stockplus.R.drawable.ic16_m_arrow_sort_up_fill
                    } else {
                        com.torlavia.stockplus.R.drawable.ic16_m_arrow_sort_down_fill
                    }
                } else {
                    com.torlavia.stockplus.R.drawable.ic16_m_arrow_sort_fill
                },
                11
            )
            // The arrow is tinted to match the column's text color.
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
        }
    }
}
