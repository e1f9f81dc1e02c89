/*
 * Shows a table of daily net trading by investor group (individuals, foreigners, institutions and
 * their subgroups) for one symbol, and keeps its top row current from live data. The scrollable
 * view model calls loadItems, which fetches daily rows through QuotationApiService; two builders
 * turn either fetched daily records or live InvestorData into rows with scaled, rounded values and
 * a color per value. Live stock and index ticks update only the end price of the top row, and only
 * when they fall on that row's day. Live investor data either replaces that row or inserts a new
 * one above it. The shared sortKey decides whether rows show volumes or amounts: tapping the title
 * flips it, relabels the header and asks the activity-scoped InvestorViewModel for data in that
 * unit.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import o.InvestorTradeData as DailyInvestor
import common.DetailScrollableFragment
import o.DateFormatter
import o.ListHeaderInvestorBinding
import o.Logger
import common.QuotationApiService
import common.DetailSymbol
import common.StockKey
import android.os.Bundle
import android.view.View
import common.StockSymbol as StockRanking
import common.DimensionUtils as Units
import realtime.changeColorRes
import common.StockKeys
import realtime.endPrice
import realtime.toVolumeCount

/**
 * Acts as the scrollable view model's data source, so that view model calls loadItems and the
 * onRecentStock, onIndexData, onItemsLoaded and onStockChanged hooks defined below.
 */
class InvestorTableFragment : DetailScrollableFragment(), DetailScrollableViewModel.DataSource {
    /**
     * Field-injected, so it can only be used once injection has run; loadItems is its only user in
     * this class.
     */
    @Inject
    lateinit var quotationApiService: QuotationApiService

    /**
     * Scoped to the activity, so this fragment shares one instance with anything else in that
     * activity. It supplies refresh events, the live connection, the stock ranking used for the
     * virtual check, and requests by unit type.
     */
    private val investorViewModel: InvestorViewModel by activityViewModels()

    override val headerLayoutResId: Int = R.layout.list_header_investor

    /**
     * 70 dp converted to pixels once, when the fragment instance is created.
     */
    override val titleWidth: Int = Units.dpToPx(70f)

    /**
     * Holds either "volume" or "amount", and only toggleUnit changes it. Every row built
     * afterwards carries this value as its unitType.
     */
    private var sortKey: String = "volume"

    override val isPagingEnabled: Boolean
        get() = true

    override val titleText: String = "수량(주)"

    // Volumes are shown in thousands of shares, prices in millions.
    private val volumeUnit = 1000
    /**
     * Every price figure is divided by this, whether the stock is virtual or not. A net price of
     * 2,500,000 becomes 2.5, which rounds to 3.
     */
    private val priceUnit = 1000000

    /**
     * The refresh flag is not read. The call only forwards to onRankingChanged, which does
     * nothing.
     */
    fun bindRanking(ranking: DetailSymbol, refresh: Boolean) {
        onRankingChanged(ranking)
    }

    /**
     * Installs this fragment as the data source and starts the first load before the base class
     * runs its own setup.
     */
    override fun setUp() {
        (scrollableViewModel).apply {
            // Must be assigned before load, so that the load it starts calls back into this
            // fragment.
            dataSource = this@InvestorTableFragment
            load()
        }
        super.setUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the unit title switches volume/amount for the rows shown.
        binding.title.setOnClickListener {
            // Takes the rows currently at the top of the list state, rewrites their unit type
            // through toggleUnit, and pushes the result back with showItems. The rows are
            // relabeled without a new fetch.
            scrollableViewModel.showItems(toggleUnit(scrollableViewModel.mutableListState.value.topItems))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so it stops when the
            // view is destroyed and does not outlive it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                investorViewModel.refreshEvent
                    .collect {
                        // Each refresh event triggers a full reload through loadItems, using
                        // whatever sortKey is current at that moment.
                        scrollableViewModel.load()
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause bracket the live connection: each resume calls connect, and each pause
        // disables the connection and then closes it.
        investorViewModel.connect()
    }

    override fun onPause() {
        super.onPause()
        // The connection is disabled before it is closed.
        investorViewModel.realtimeConnection.setEnabled(false)
        investorViewModel.realtimeConnection.close()
    }

    /**
     * Fetches the daily investor rows for the key and maps each one to a list row. Before the
     * fetch it sets the header label in volume mode, shows loading, and may subscribe to an index.
     * Any failure inside yields an empty list.
     */
    override suspend fun loadItems(
        key: StockKey,
        callId: String,
    ): List<DetailScrollableListItem.Investor> {
        // Precondition: the key must be a DetailSymbol. This cast sits outside runCatching, so any
        // other StockKey throws to the caller.
        val ranking = key as DetailSymbol
        // Index codes and the market name whose index is followed for them.
        val rankingMarketToCodeKey =
            listOf(
                "KRD020020008" to "KOSPI",
                "KRD020040006" to "KOSDAQ",
            )
        // Any exception from the header update, the subscription or the fetch turns into an empty
        // list, so the table shows no rows instead of the error propagating.
        return runCatching {
            // Only volume mode sets the header text here. In amount mode the header keeps the text
            // toggleUnit last gave it.
            when (sortKey) {
                "volume" -> {
                    (headerBinding as ListHeaderInvestorBinding).unitTextView.text =
                        if ((ranking as? StockRanking)?.isVirtual == true) {
                            "수량(천주)"
                        } else {
                            "수량(주)"
                        }
                }
            }
            // Loading is shown before the subscription and the fetch. This method does not hide it
            // again.
            showLoading()
            // A market index subscription is made only when the symbol code equals one of the two
            // listed codes. For any other code, nothing is subscribed here.
            rankingMarketToCodeKey.forEach {
                if (it.first == ranking.code) {
                    realTimeSubscriber.subscribeIndices(listOf(it.second))
                }
            }
            quotationApiService.fetchInvestors(
                ranking.code,
                callId = callId,
            )
        }.getOrDefault(emptyList()).map {
            // Each fetched record is mapped with the sortKey current at mapping time. The virtual
            // flag is true only when the key is a StockRanking whose isVirtual is true.
            investor(sortKey, it, QuotationType.of(ranking), (ranking as? StockRanking)?.isVirtual == true)
        }
    }

    /**
     * Applies a live stock tick to the top row. When the tick's timestamp falls on the same day as
     * that row's date, the tick's price and change color replace the row's end price and arrow
     * color. In every other case the original list is returned unchanged.
     */
    override fun onRecentStock(
        list: List<DetailScrollableListItem>,
        data: RecentStockData,
    ): List<DetailScrollableListItem> {
        if (list.isEmpty()) return list
        val result = list.toMutableList()
        try {
            // Precondition: the first item is an Investor row. Its date string is parsed so it can
            // be compared by day with the tick time.
            val recentInvestor = result[0] as DetailScrollableListItem.Investor
            val recentTradeDate = DateFormatter.parse(recentInvestor.date)

            if (DateFormatter.isSameDay(
                    recentTradeDate,
                    Date(data.timestamp),
                )
            ) {
                // Falls back to ExchangeCountry.UNKNOWN when no symbol data has been loaded yet.
                val days =
                    scrollableViewModel.symbolData
                        ?.exchangeCountry
                        ?: ExchangeCountry.UNKNOWN
                val endPrice = endPrice(data.tradePrice, days, QuotationType.Stock)
                val change = data.change
                val color = ContextCompat.getColor(requireContext(), changeColorRes(change))

                // Only the end price and its arrow color change; all investor columns of the row
                // stay as they were.
                result[0] =
                    recentInvestor.copy(
                        endPrice = endPrice,
                        priceArrowColor = color,
                    )

                // A new list is returned only in the same-day case; otherwise the method falls
                // through and returns the input list.
                return result
            }
        } catch (e: ParseException) {
            Logger.error(e)
        }
        return list
    }

    /**
     * Same flow as onRecentStock, but for index ticks. The price is formatted as
     * QuotationType.Index, and the color follows the index's change.
     */
    override fun onIndexData(
        list: List<DetailScrollableListItem>,
        data: IndexData,
    ): List<DetailScrollableListItem> {
        if (list.isEmpty()) return list
        val result = list.toMutableList()
        try {
            val recentInvestor = result[0] as DetailScrollableListItem.Investor
            val recentTradeDate = DateFormatter.parse(recentInvestor.date)

            if (DateFormatter.isSameDay(
                    recentTradeDate,
                    Date(data.timestamp),
                )
            ) {
                val days =
                    scrollableViewModel.symbolData
                        ?.exchangeCountry
                        ?: ExchangeCountry.UNKNOWN
                val endPrice = endPrice(data.tradePrice, days, QuotationType.Index)
                // Unlike onRecentStock, the index change is passed straight into the color lookup
                // without a local variable. The result is the same.
                val color = ContextCompat.getColor(requireContext(), changeColorRes(data.change))
                result[0] =
                    recentInvestor.copy(
                        endPrice = endPrice,
                        priceArrowColor = color,
                    )
                return result
            }
        } catch (e: ParseException) {
            Logger.error(e)
        }
        return list
    }

    /**
     * Loaded items pass through without any post-processing.
     */
    override fun onItemsLoaded(list: List<DetailScrollableListItem>): List<DetailScrollableListItem> = list

    override fun onStockChanged(key: StockKey) = Unit

    /**
     * Flips sortKey between "volume" and "amount", relabels the header, and requests data in the
     * new unit from the view model, logging the choice. It then returns a copy of the list in
     * which every Investor row carries the new unitType.
     */
    fun toggleUnit(list: List<DetailScrollableListItem>): List<DetailScrollableListItem> {
        // Only the two known values are flipped. Any other value would stay as it is and match
        // neither branch below.
        when (sortKey) {
            "volume" -> sortKey = "amount"
            "amount" -> sortKey = "volume"
        }
        when (sortKey) {
            "volume" -> {
                (headerBinding as ListHeaderInvestorBinding).unitTextView.text =
                    if (investorViewModel.stockRanking?.isVirtual == true) "수량(천주)" else "수량(주)"
                // Header text and the request both follow the new sortKey. The header shows the
                // thousand-share label only when the view model's stock ranking is virtual.
                investorViewModel.requestInvestors(unitType = InvestorUnitType.VOLUME)
                investorViewModel.sendLog("선택_클릭", "시세_투자자탭", InvestorUnitType.VOLUME.text)
            }

            "amount" -> {
                (headerBinding as ListHeaderInvestorBinding).unitTextView.text = "금액(백만)"
                investorViewModel.requestInvestors(unitType = InvestorUnitType.PRICE)
                investorViewModel.sendLog("선택_클릭", "시세_투자자탭", InvestorUnitType.PRICE.text)
            }
        }

        // For an empty list, the method returns only after the header, the request and the log
        // have already happened.
        if (list.isEmpty()) return list
        val result: MutableList<DetailScrollableListItem> = list.toMutableList()
        // Items keep their positions. Non-Investor items are copied as they are, and only Investor
        // rows get the new unitType.
        list.forEachIndexed { index, it ->
            if (it is DetailScrollableListItem.Investor) {
                result[index] =
                    it.copy(
                        unitType = sortKey,
                    )
            }
        }
        return result
    }

    /**
     * Merges a live investor message into the shown rows. If no rows are shown, the live row
     * becomes the only row. Otherwise it takes the current top row's end price and color, then
     * either replaces that row (same day) or is inserted above it (new day).
     */
    override fun onInvestorData(investor: InvestorData) {
        // Snapshot messages are dropped; only non-snapshot live messages change the table.
        if (investor.isSnapshot()) return

        val items =
            scrollableViewModel.listState.value?.topItems?.toMutableList()
        // Built with the current sortKey. The live builder leaves the end price blank and its
        // color 0.
        val lastItem = investor(sortKey, investor)
        try {
            if (items.isNullOrEmpty()) {
                // With no rows shown, the live row is shown alone, with a blank end price.
                scrollableViewModel.showItems(listOf(lastItem))
            } else {
                val recentInvestor = items[0] as DetailScrollableListItem.Investor
                // Copies the end price and color from the current top row, since live investor
                // data carries no price of its own.
                val resultInvestor =
                    lastItem.copy(
                        endPrice = recentInvestor.endPrice,
                        priceArrowColor = recentInvestor.priceArrowColor,
                    )
                val recentTradeDate = DateFormatter.parse(recentInvestor.date)
                val investorTradeDate = Date(investor.timestamp)
                // On the same trading day, the top row is replaced. On a new day, the live row is
                // inserted at index 0, and earlier rows shift down by one.
                if (DateFormatter.isSameDay(recentTradeDate, investorTradeDate)) {
                    items[0] = resultInvestor
                } else {
                    items.add(0, resultInvestor)
                }
                scrollableViewModel.showItems(items)
            }
        } catch (t: Throwable) {
            Logger.error(t)
        }
    }

    /**
     * Builds a row from live InvestorData: its timestamp gives the date, and each group's net
     * volume and net price are scaled, rounded and paired with a color. The end price is left
     * blank for onInvestorData to fill in.
     */
    private fun investor(
        unitType: String,
        data: InvestorData,
    ): DetailScrollableListItem.Investor {
        // Despite its name, this holds the timestamp's date as a yy.MM.dd string, and it becomes
        // the row's date field.
        val price =
            DateFormatter.format(
                data.timestamp,
                "yy.MM.dd",
            )
        // Live volumes are divided by volumeUnit only for virtual stocks, as in the daily rows. For
        // example, 1,234,567 shares / 1000 = 1234.567, which rounds to 1235. roundToLong rounds
        // halves up, so -2.5 becomes -2.
        val volumeUnit = if (investorViewModel.stockRanking?.isVirtual == true) this.volumeUnit else 1
        val individualVolume = (data.individualNetVolume.toDouble() / volumeUnit).roundToLong()
        // Prices are always divided by priceUnit, unlike volumes, which are divided only for
        // virtual stocks.
        val individualPrice = (data.individualNetPrice / priceUnit).roundToLong()
        val foreignVolume = (data.foreignNetVolume.toDouble() / volumeUnit).roundToLong()
        val foreignPrice = (data.foreignNetPrice / priceUnit).roundToLong()
        val institutionVolume = (data.institutionNetVolume.toDouble() / volumeUnit).roundToLong()
        val institutionPrice = (data.institutionNetPrice / priceUnit).roundToLong()
        val financialInvestorVolume = (data.financialInvestorNetVolume.toDouble() / volumeUnit).roundToLong()
        val financialInvestorPrice = (data.financialInvestorNetPrice / priceUnit).roundToLong()
        val insuranceVolume = (data.insuranceCompaniesNetVolume.toDouble() / volumeUnit).roundToLong()
        val insurancePrice = (data.insuranceCompaniesNetPrice / priceUnit).roundToLong()
        val mutualFundVolume = (data.mutualFundNetVolume.toDouble() / volumeUnit).roundToLong()
        val mutualFundPrice = (data.mutualFundNetPrice / priceUnit).roundToLong()
        val bankVolume = (data.bankNetVolume.toDouble() / volumeUnit).roundToLong()
        val bankPrice = (data.bankNetPrice / priceUnit).roundToLong()
        val etcFinancialInstitutionVolume =
            (data.etcFinancialInstitutionNetVolume.toDouble() / volumeUnit).roundToLong()
        val etcFinancialInstitutionPrice = (data.etcFinancialInstitutionNetPrice / priceUnit).roundToLong()
        val pensionFundVolume = (data.pensionFundNetVolume.toDouble() / volumeUnit).roundToLong()
        val pensionFundPrice = (data.pensionFundNetPrice / priceUnit).roundToLong()
        val privateEquityFundVolume = (data.privateEquityFundNetVolume.toDouble() / volumeUnit).roundToLong()
        val privateEquityFundPrice = (data.privateEquityFundNetPrice / priceUnit).roundToLong()
        val etcCorporationVolume = (data.etcCorporationNetVolume.toDouble() / volumeUnit).roundToLong()
        val etcCorporationPrice = (data.etcCorporationNetPrice / priceUnit).roundToLong()
        val etcForeignVolume = (data.etcForeignNetVolume.toDouble() / volumeUnit).roundToLong()
        val etcForeignPrice = (data.etcForeignNetPrice / priceUnit).roundToLong()
        // The date is re-expressed in yyyy-MM-dd form; if parsing fails, the yy.MM.dd string is
        // used as it is.
        val tradedAt =
            try {
                DateFormatter.convertDateFormat(price, "yy.MM.dd", "yyyy-MM-dd")
            } catch (e: ParseException) {
                price
            }
        // Argument order: date, tradedAt, an empty end price with color 0, unitType, then each
        // value followed by its color. Change.fromValue receives the rounded value, so each color
        // matches the number shown, not the raw figure.
        return DetailScrollableListItem.Investor(
            price,
            tradedAt,
            "",
            0,
            unitType,
            toVolumeCount(individualVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(individualVolume))),
            toVolumeCount(individualPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(individualPrice))),
            toVolumeCount(foreignVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(foreignVolume))),
            toVolumeCount(foreignPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(foreignPrice))),
            toVolumeCount(institutionVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(institutionVolume))),
            toVolumeCount(institutionPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(institutionPrice))),
            toVolumeCount(financialInvestorVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(financialInvestorVolume))),
            toVolumeCount(financialInvestorPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(financialInvestorPrice))),
            toVolumeCount(insuranceVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(insuranceVolume))),
            toVolumeCount(insurancePrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(insurancePrice))),
            toVolumeCount(mutualFundVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(mutualFundVolume))),
            toVolumeCount(mutualFundPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(mutualFundPrice))),
            toVolumeCount(bankVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(bankVolume))),
            toVolumeCount(bankPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(bankPrice))),
            toVolumeCount(etcFinancialInstitutionVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcFinancialInstitutionVolume))),
            toVolumeCount(etcFinancialInstitutionPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcFinancialInstitutionPrice))),
            toVolumeCount(pensionFundVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(pensionFundVolume))),
            toVolumeCount(pensionFundPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(pensionFundPrice))),
            toVolumeCount(privateEquityFundVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(privateEquityFundVolume))),
            toVolumeCount(privateEquityFundPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(privateEquityFundPrice))),
            toVolumeCount(etcCorporationVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcCorporationVolume))),
            toVolumeCount(etcCorporationPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcCorporationPrice))),
            toVolumeCount(etcForeignVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcForeignVolume))),
            toVolumeCount(etcForeignPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcForeignPrice))),
        )
    }

    /**
     * Builds a row from a fetched daily record. Volumes are scaled only when isVirtual is true,
     * prices are always scaled, and the end price and its color come from the record's day trade.
     */
    private fun investor(
        unitType: String,
        it: DailyInvestor,
        quotationType: QuotationType,
        isVirtual: Boolean,
    ): DetailScrollableListItem.Investor {
        // Volumes are divided by volumeUnit only for virtual stocks; otherwise the raw share
        // counts are kept.
        var volume = it.individualStraightPurchaseVolume
        if (isVirtual) volume = (volume.toDouble() / volumeUnit).roundToLong()
        val individualPrice = (it.individualStraightPurchasePrice / priceUnit).roundToLong()
        var foreignVolume = it.foreignStraightPurchaseVolume
        if (isVirtual) foreignVolume = (foreignVolume.toDouble() / volumeUnit).roundToLong()
        val foreignPrice = (it.foreignStraightPurchasePrice / priceUnit).roundToLong()
        // Institutions are the sum of all institutional investor groups.
        var institutionVolume =
            it.financialInvestorStraightPurchaseVolume + it.insuranceCompaniesStraightPurchaseVolume +
                it.mutualFundStraightPurchaseVolume + it.privateEquityFundStraightPurchaseVolume +
                it.bankStraightPurchaseVolume + it.etcFinancialInstitutionStraightPurchaseVolume +
                it.pensionFundStraightPurchaseVolume + it.oldEtcFinancialInstitutionStraightPurchaseVolume +
                it.publicInstitutionStraightPurchaseVolume
        // The sum is scaled and rounded once. Two groups of 400 give 800, which becomes 0.8 and
        // rounds to 1, whereas rounding each group first would give 0 + 0 = 0. The sum also
        // includes two groups that have no column of their own.
        if (isVirtual) institutionVolume = (institutionVolume.toDouble() / volumeUnit).roundToLong()
        // The institution price comes from institutionStraightPurchasePrice() on the record, not
        // from a sum made here.
        val institutionPrice = (it.institutionStraightPurchasePrice() / priceUnit).roundToLong()
        val financialInvestorVolume =
            if (isVirtual) {
                (it.financialInvestorStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.financialInvestorStraightPurchaseVolume
            }
        val financialInvestorPrice = (it.financialInvestorStraightPurchasePrice / priceUnit).roundToLong()
        val insuranceVolume =
            if (isVirtual) {
                (it.insuranceCompaniesStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.insuranceCompaniesStraightPurchaseVolume
            }
        val insurancePrice = (it.insuranceCompaniesStraightPurchasePrice / priceUnit).roundToLong()
        val mutualFundVolume =
            if (isVirtual) {
                (it.mutualFundStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.mutualFundStraightPurchaseVolume
            }
        val mutualFundPrice = (it.mutualFundStraightPurchasePrice / priceUnit).roundToLong()
        val bankVolume =
            if (isVirtual) {
                (it.bankStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.bankStraightPurchaseVolume
            }
        val bankPrice = (it.bankStraightPurchasePrice / priceUnit).roundToLong()
        val etcFinancialInstitutionVolume =
            if (isVirtual) {
                (it.etcFinancialInstitutionStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.etcFinancialInstitutionStraightPurchaseVolume
            }
        val etcFinancialInstitutionPrice = (it.etcFinancialInstitutionStraightPurchasePrice / priceUnit).roundToLong()
        val pensionFundVolume =
            if (isVirtual) {
                (it.pensionFundStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.pensionFundStraightPurchaseVolume
            }
        val pensionFundPrice = (it.pensionFundStraightPurchasePrice / priceUnit).roundToLong()
        val privateEquityFundVolume =
            if (isVirtual) {
                (it.privateEquityFundStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.privateEquityFundStraightPurchaseVolume
            }
        val privateEquityFundPrice = (it.privateEquityFundStraightPurchasePrice / priceUnit).roundToLong()
        val etcCorporationVolume =
            if (isVirtual) {
                (it.etcCorporationStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.etcCorporationStraightPurchaseVolume
            }
        val etcCorporationPrice = (it.etcCorporationStraightPurchasePrice / priceUnit).roundToLong()
        val etcForeignVolume =
            if (isVirtual) {
                (it.etcForeignStraightPurchaseVolume.toDouble() / volumeUnit).roundToLong()
            } else {
                it.etcForeignStraightPurchaseVolume
            }
        val etcForeignPrice = (it.etcForeignStraightPurchasePrice / priceUnit).roundToLong()
        val date = it.date
        val tradedAt =
            try {
                // The record's yy.MM.dd date is re-expressed in yyyy-MM-dd form. If parsing fails,
                // the raw date string is used.
                DateFormatter.convertDateFormat(it.date, "yy.MM.dd", "yyyy-MM-dd")
            } catch (e: ParseException) {
                it.date
            }
        // Here the end price is always formatted for ExchangeCountry.KOREA, while the live tick
        // handlers use the symbol's exchange country or UNKNOWN.
        val endPrice =
            endPrice(
                it.dayTrade.tradePrice,
                ExchangeCountry.KOREA,
                quotationType,
            )
        // The arrow color follows the day trade's change, not any of the investor values.
        val endPriceColor = ContextCompat.getColor(requireContext(), changeColorRes(it.dayTrade.change()))
        // Argument order must match the Investor constructor: date, tradedAt, end price, its
        // color, unitType, then each value followed by the color from Change.fromValue of that
        // rounded value.
        return DetailScrollableListItem.Investor(
            date,
            tradedAt!!,
            endPrice,
            endPriceColor,
            unitType,
            toVolumeCount(volume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(volume))),
            toVolumeCount(individualPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(individualPrice))),
            toVolumeCount(foreignVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(foreignVolume))),
            toVolumeCount(foreignPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(foreignPrice))),
            toVolumeCount(institutionVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(institutionVolume))),
            toVolumeCount(institutionPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(institutionPrice))),
            toVolumeCount(financialInvestorVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(financialInvestorVolume))),
            toVolumeCount(financialInvestorPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(financialInvestorPrice))),
            toVolumeCount(insuranceVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(insuranceVolume))),
            toVolumeCount(insurancePrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(insurancePrice))),
            toVolumeCount(mutualFundVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(mutualFundVolume))),
            toVolumeCount(mutualFundPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(mutualFundPrice))),
            toVolumeCount(bankVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(bankVolume))),
            toVolumeCount(bankPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(bankPrice))),
            toVolumeCount(etcFinancialInstitutionVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcFinancialInstitutionVolume))),
            toVolumeCount(etcFinancialInstitutionPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcFinancialInstitutionPrice))),
            toVolumeCount(pensionFundVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(pensionFundVolume))),
            toVolumeCount(pensionFundPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(pensionFundPrice))),
            toVolumeCount(privateEquityFundVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(privateEquityFundVolume))),
            toVolumeCount(privateEquityFundPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(privateEquityFundPrice))),
            toVolumeCount(etcCorporationVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcCorporationVolume))),
            toVolumeCount(etcCorporationPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcCorporationPrice))),
            toVolumeCount(etcForeignVolume),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcForeignVolume))),
            toVolumeCount(etcForeignPrice),
            ContextCompat.getColor(requireContext(), changeColorRes(Change.fromValue(etcForeignPrice))),
        )
    }

    // Nothing to do here when the ranking changes.
    fun onRankingChanged(ranking: DetailSymbol) = Unit

    companion object
}
