/*
 * Drives a stock's fundamental-analysis detail screen and publishes everything it shows as
 * LiveData. loadSummary (or load, which wraps it) cancels any earlier load and fetches the stock
 * and its factor list. It then fetches the summary, fundamental data and factor types
 * concurrently, and publishes titles, sector, score state and the five-row address state in that
 * order. Diagnosis and chart loaders first join fundamentalJob, so they read the stock, stockName
 * and factorTypes that load left behind. commentByType makes each diagnosis type load only once
 * per stock, and most display streams are maps over fundamentalState, addressState or the
 * earning-trend StateFlow.
 */
package com.torlavia.stockplus.ui.fundamental

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.model.data.ChartSummary
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.Fundamental
import com.torlavia.stockplus.model.data.fundamental.Sector
import com.torlavia.stockplus.model.data.fundamental.enums.CommentType
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm
import com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail.EarningTrendChartDataSetType
import o.ApiResult
import common.BaseViewModel
import common.CandleRepository
import common.DataRepository
import o.DateFormatter
import common.EntryDiagnosisItem
import common.FactorItem
import common.FactorRepository
import common.FundamentalRepository
import common.Injected as InjectConstructor
import common.KeywordParser
import o.Logger
import common.PermissionRepository
import realtime.SingleLiveEvent
import common.StockInfo
import common.StockInfoUtils
import common.StockSubscriptionManager
import common.UserRepository
import common.isPermitted
import common.permissionLevel
import common.recordRecentStock
import o.safeApiCall
import o.valueOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.pow

/**
 * The repositories supply stocks, factors, diagnoses and chart data; subscriptionManager goes both
 * to BaseViewModel and to this class's own field.
 */
class FundamentalDetailViewModel @InjectConstructor constructor(
    private val userRepository: UserRepository,
    private val candleRepository: CandleRepository,
    private val fundamentalRepository: FundamentalRepository,
    private val permissionRepository: PermissionRepository,
    private val factorRepository: FactorRepository,
    private val dataRepository: DataRepository,
    subscriptionManager: StockSubscriptionManager,
) : BaseViewModel(subscriptionManager) {

    /**
     * Set only by loadSummary after getStock succeeds, and null before that; the loaders fall back
     * to an empty code while it is null, and load finishes the screen if it is still null after
     * the first load.
     */
    var stock: StockInfo? = null
    /**
     * Reassigned synchronously by each loadSummary call before it returns, so a join made right
     * after that call waits for the new load and not the cancelled one.
     */
    private var fundamentalJob: Job? = null
    /**
     * Stored by loadSummary and passed back in by load and onRelatedStockSelected, so a stock
     * switch rebuilds the factor list from the same keywords.
     */
    private var keywords: String? = null
    /**
     * Holds the StockInfoUtils display name of the loaded stock; the subtitle beside it holds the
     * name argument, which load and the related-stock switches pass as null.
     */
    private val _stockTitle = MutableLiveData<String?>()
    val stockTitle: LiveData<String?> = _stockTitle
    private val _subTitle = MutableLiveData<String?>()
    internal val subtitle: LiveData<String?> = _subTitle
    private val _factorDataList = MutableLiveData<List<FactorItem>>()
    internal val factorsFlat: LiveData<List<FactorItem>> = _factorDataList
    /**
     * Exposed as rankValue: Integer.MAX_VALUE when the permission data carries a subscription,
     * otherwise data.permissionLevel(); it stays unset when the permission is missing or not
     * permitted.
     */
    private val _premiumPermissionType = MutableLiveData<Int>()
    internal val rankValue: LiveData<Int> = _premiumPermissionType
    private val _freemiumFactorEvent = SingleLiveEvent<Unit>()
    internal val freemiumFactorEvent: LiveData<Unit> = _freemiumFactorEvent
    /**
     * Starts with a default state, so the derived streams below emit a zero score and null grades
     * before any load finishes.
     */
    private val _fundamentalLiveData = MutableLiveData(FundamentalDetailState())
    val fundamentalState: LiveData<FundamentalDetailState> = _fundamentalLiveData
    private val _addressState = MutableLiveData<AddressState>()
    val addressState: LiveData<AddressState> = _addressState
    /**
     * The distinctUntilChanged on this and the next four maps means that replacing the whole state
     * only notifies observers whose own field changed.
     */
    val fundamentalScore: LiveData<Int> =
        fundamentalState.map { it.fundamentalScore }.distinctUntilChanged()
    val sectorNames: LiveData<String?> =
        fundamentalState.map { it.fundamentalGrade }.distinctUntilChanged()
    val valueGrade: LiveData<String?> =
        fundamentalState.map { it.valueGrade }.distinctUntilChanged()
    val financialStatusGrade: LiveData<String?> =
        fundamentalState.map { it.financialStatusGrade }.distinctUntilChanged()
    val sectorGrade: LiveData<String?> =
        fundamentalState.map { it.sectorGrade }.distinctUntilChanged()
    private val _financialStatusDiagnosis = MutableLiveData<DiagnosisResult>()
    val financialStatusDiagnosis: LiveData<DiagnosisResult> = _financialStatusDiagnosis
    /**
     * Holds the earning-trend term and chart data; changeTerm and loadEarningTrend replace it
     * through copy, so fields they don't touch are kept.
     */
    private val _stateFlow = MutableStateFlow(State())
    val chartDataSets: LiveData<Map<EarningTrendChartDataSetType, List<Double>>> =
        _stateFlow.map { it.dataSets }.distinctUntilChanged().asLiveData()
    /**
     * The whole State, including labels, which has no separate stream of its own.
     */
    val stateLive: LiveData<State> = _stateFlow.asLiveData()
    val chartTitles: LiveData<List<String>> =
        _stateFlow.map { it.titles }.distinctUntilChanged().asLiveData()
    private val _profitDiagnosis = MutableLiveData<DiagnosisResult>()
    val profitDiagnosis: LiveData<DiagnosisResult> = _profitDiagnosis
    /**
     * The loading flags start false and each chart loader resets its own flag from
     * invokeOnCompletion, so the flag also goes back to false after an early return or a
     * cancellation.
     */
    private val _profitChartLoading = MutableLiveData(false)
    val profitChartLoading: LiveData<Boolean> = _profitChartLoading
    val _profitChart = MutableLiveData<ProfitChartViewState>()
    val profitChart: LiveData<ProfitChartViewState> = _profitChart
    private val _growthDiagnosis = MutableLiveData<DiagnosisResult>()
    val growthDiagnosis: LiveData<DiagnosisResult> = _growthDiagnosis
    private val _growthChartLoading = MutableLiveData(false)
    val growthChartLoading: LiveData<Boolean> = _growthChartLoading
    val _growthChart = MutableLiveData<ProfitChartViewState>()
    val growthChart: LiveData<ProfitChartViewState> = _growthChart
    private val _valueDiagnosis = MutableLiveData<DiagnosisResult>()
    val valueDiagnosis: LiveData<DiagnosisResult> = _valueDiagnosis
    private val _loadingChartData = MutableLiveData(false)
    val loadingChartData: LiveData<Boolean> = _loadingChartData

    /** The chart loading flag, for the loaders that end it (a failed load sets it back to false). */
    internal val loadingState: MutableLiveData<Boolean> get() = _loadingChartData
    val _valueChart = MutableLiveData<ValueChartViewState>()
    val valueChart: LiveData<ValueChartViewState> = _valueChart
    private val _sectorDiagnosis = MutableLiveData<DiagnosisResult>()
    val sectorDiagnosis: LiveData<DiagnosisResult> = _sectorDiagnosis
    private val _momentumChartLoading = MutableLiveData(false)
    val momentumChartLoading: LiveData<Boolean> = _momentumChartLoading
    private val _momentumChart = MutableLiveData<MomentumChartViewState>()
    val momentumChart: LiveData<MomentumChartViewState> = _momentumChart
    /**
     * Starts as an empty Sector; loadSummary replaces it with the summary's sector code and name
     * once the summary arrives.
     */
    val _sectorInfoData = MutableStateFlow(Sector())
    val sectorData: LiveData<Sector> = _sectorInfoData.asLiveData()
    /**
     * Set to the summary's ticker symbol; the momentum chart request in loadSector uses it, which
     * is why that request waits for fundamentalJob.
     */
    internal var stockName = ""
    /**
     * Fired once per load that gets through both the summary and the fundamental data; stockLoaded
     * re-exposes this same event.
     */
    private val _summaryLoadedEvent = SingleLiveEvent<Unit>()
    internal val summaryLoadedEvent: LiveData<Unit> = _summaryLoadedEvent
    /**
     * Exposed as factorFailure; the only firing shown is in init, when the permission can't be
     * read or is not permitted.
     */
    private val _chartFailure = SingleLiveEvent<Unit>()
    internal val factorFailure: LiveData<Unit> = _chartFailure
    /**
     * Filled at the end of loadSummary and only when the fetch succeeds, so a failed fetch keeps
     * the previous contents. While it is empty, fetchEntryDiagnosis drops every factor.
     */
    internal val factorTypes = ArrayList<FactorsType>()

    /**
     * A private copy of the constructor parameter, used for subscription updates and the quote
     * stream.
     */
    private val subscriptionManager: StockSubscriptionManager = subscriptionManager

    /**
     * The permission is read once when the model is created; load reads it again for the remaining
     * days.
     */
    init {
        viewModelScope.launch {
            val result = fetchPermission()
            val data = result?.data

            // An active subscription takes precedence over the numeric level and is published as
            // the largest Int.
            if (data != null && data.isPermitted()) {
                _premiumPermissionType.value = if (data.subscription != null) {
                    Integer.MAX_VALUE
                } else {
                    data.permissionLevel()
                }
            } else {
                // Assigning null is how a SingleLiveEvent<Unit> is fired here; observers receive
                // the event with no payload.
                _chartFailure.value = null
            }
        }
    }

    /**
     * Marks the diagnosis types already requested for the current stock. It is set when the
     * loaders are launched, not when they succeed, so a failed fetch is not retried until
     * loadSummary clears the map.
     */
    private var commentByType = HashMap<EntryDiagnosisType, Boolean>()

    /**
     * Collapses the ApiResult into the response wrapper; both Failure and NetworkError give null,
     * so callers can't tell the two apart.
     */
    private suspend fun fetchPermission(): StockResponseWrapper<PaidServicePermissionData>? {
        return when (val result = safeApiCall { permissionRepository.getPaidServicePermission() }) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure, is ApiResult.NetworkError -> null
        }
    }

    fun loadSummary(stockCode: String, name: String?, keywords: String?) {
        // Cancelling the earlier load, together with its async children, keeps a slower earlier
        // request from publishing over the newly chosen stock.
        fundamentalJob?.cancel()
        fundamentalJob = viewModelScope.launch {
            // If getStock throws or returns null, nothing is published and stock keeps its
            // previous value.
            val loadedStock = runCatching { factorRepository.getStock(stockCode) }.getOrNull() ?: return@launch
            stock = loadedStock
            // Clearing this lets every diagnosis type load again for the new stock.
            commentByType.clear()

            _stockTitle.value = stock?.let { StockInfoUtils.getDisplayName(it) }
            _subTitle.value = name
            this@FundamentalDetailViewModel.keywords = keywords
            // With null or empty keywords the factor list is empty; otherwise the parsed keywords
            // select the factors, and only visible FactorItem entries are kept.
            _factorDataList.value = if (keywords.isNullOrEmpty()) {
                emptyList()
            } else {
                factorRepository.getFactors(KeywordParser.parse(keywords))
                    .filterIsInstance<FactorItem>()
                    .filter { it.isVisible() }
            }

            // The three requests run at the same time as children of fundamentalJob; the results
            // are awaited in the order summary, fundamental, factor types.
            val summaryDeferred = async { fundamentalSummary(stockCode) }
            val fundamentalDeferred = async {
                runCatching { dataRepository.getFundamental(stockCode).data }.getOrNull()
            }
            val factorTypesDeferred = async { fetchFactorTypes() }

            // Without a summary the load stops here: the sector, the states and the loaded event
            // are left as they were.
            val summary = summaryDeferred.await() ?: return@launch

            _sectorInfoData.value = Sector().apply {
                code = summary.wicsSectorCode
                koreanName = summary.wicsSectorName
            }
            stockName = summary.tickerSymbol

            // A failed score-detail request gives null, which toFundamentalDetailState receives as
            // is.
            val scoreDetail = safeApiCall { dataRepository.getScoreDetail(summary.tickerSymbol) }.valueOrNull()
            // The mapping runs inside withContext on the CoroutineDispatcher that KSApp.dispatch
            // returns. The value is assigned after withContext returns, back on the coroutine's
            // own context.
            _fundamentalLiveData.value = withContext(
                KSApp.dispatch(
                    arrayOf<Any?>(KSApp.appInstance()),
                    1500794680,
                    -1500794660,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.stockplus_trade_setting_realtime_account_title)
                        .substring(0, 33).codePointAt(19) + 864977424
                ) as CoroutineDispatcher
            ) {
                summary.toFundamentalDetailState(scoreDetail)
            }

            // Without fundamental data the load stops after the score state is published, so the
            // address state, the loaded event, the subscription update and the recent-stock record
            // are all skipped.
            val fundamental = fundamentalDeferred.await() ?: return@launch
            _addressState.value = withContext(
                KSApp.dispatch(
                    arrayOf<Any?>(KSApp.appInstance()),
                    1500794680,
                    -1500794660,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.stockplus_trade_setting_realtime_account_title)
                        .substring(0, 33).codePointAt(19) + 864977424
                ) as CoroutineDispatcher
            ) {
                fundamental.toAddressState()
            }
            // Fired only after both the score state and the address state have been published.
            _summaryLoadedEvent.value = null
            // Replaces the subscriptions with this one code; onDropdownToggled later adds the
            // related stocks while the dropdown is open.
            subscriptionManager.updateSubscriptions(listOfNotNull(stockCode))
            // Records the stock's symbol, or an empty string when stock is null, together with the
            // Int that StockInfoUtils.dispatch returns for it.
            permissionRepository.recordRecentStock(
                stock?.symbol ?: "",
                StockInfoUtils.dispatch(
                    arrayOf<Any?>(stock),
                    -326653362,
                    326653365,
                    System.currentTimeMillis().toInt()
                ) as Int
            )

            // Awaited last, so factorTypes is filled only when the whole load has got this far.
            val types = factorTypesDeferred.await()
            if (types != null) {
                factorTypes.clear()
                factorTypes.addAll(types)
            }
        }
    }

    /**
     * Any non-success result gives null, which ends loadSummary early.
     */
    private suspend fun fundamentalSummary(stockCode: String): FundamentalsSummaryResponse.FundamentalSummary? {
        return safeApiCall { fundamentalRepository.getFundamentalSummary(stockCode) }.valueOrNull()
    }

    /**
     * Null on any failure, and loadSummary then keeps the old factorTypes.
     */
    private suspend fun fetchFactorTypes(): List<FactorsType>? {
        return safeApiCall { dataRepository.getFactorTypes() }.valueOrNull()
    }

    /**
     * Starts two independent coroutines, the sector diagnosis and the momentum chart; both wait
     * for fundamentalJob so they use the stock and stockName from the finished load.
     */
    private fun loadSector() {
        viewModelScope.launch {
            fundamentalJob?.join()
            val diagnosis = fetchEntryDiagnosis(EntryDiagnosisType.SECTOR) ?: return@launch
            _sectorDiagnosis.value = diagnosis
        }
        viewModelScope.launch {
            // The flag is raised before the join, so the wait for the summary load also shows as
            // loading.
            _momentumChartLoading.value = true
            fundamentalJob?.join()
            _momentumChart.value =
                runCatching { dataRepository.getMomentumChart(stockName) }.getOrNull() ?: return@launch
        }.invokeOnCompletion {
            _momentumChartLoading.value = false
        }
    }

    /**
     * Reads the already published profit diagnosis and launches nothing when none has arrived;
     * index selects one of its factor types.
     */
    fun loadProfitChart(index: Int) {
        val diagnosis = _profitDiagnosis.value ?: return

        viewModelScope.launch {
            _profitChartLoading.value = true
            // An index outside the factor types ends the coroutine, and invokeOnCompletion still
            // lowers the flag.
            val factorType = diagnosis.factorTypes.getOrNull(index) ?: return@launch
            val list = try {
                // Requests five yearly points for the factor; takeLast(5) keeps at most the latest
                // five if more come back.
                fundamentalRepository.getFactorBaseData("years", stock?.code ?: "", factorType.key, 5)
                    .data.takeLast(5)
            } catch (e: Exception) {
                Logger.error(e)
                null
            } ?: return@launch

            val titles = diagnosis.factorTypes.map { it.readableName }
            val values = list.map { it.value }
            // Each label is the point's year passed through formatLabel, and only the first label
            // (i == 0) gets the IFRS marker.
            val labels = list.mapIndexed { i, data ->
                formatLabel(DateFormatter.format(data.baseDate, "yyyy"), data.isIsConsolidated, i == 0)
            }
            // The titles cover every factor type so the chart can show all choices, with index
            // marking the selected one.
            _profitChart.value = ProfitChartViewState(titles, index, values, labels, factorType.unit)
        }.invokeOnCompletion {
            _profitChartLoading.value = false
        }
    }

    /**
     * Same steps as loadProfitChart, but it reads the growth diagnosis and has its own flag and
     * output.
     */
    fun loadGrowthChart(index: Int) {
        val diagnosis = _growthDiagnosis.value ?: return

        viewModelScope.launch {
            _growthChartLoading.value = true
            val factorType = diagnosis.factorTypes.getOrNull(index) ?: return@launch
            val list = try {
                fundamentalRepository.getFactorBaseData("years", stock?.code ?: "", factorType.key, 5)
                    .data.takeLast(5)
            } catch (e: Exception) {
                Logger.error(e)
                null
            } ?: return@launch

            val titles = diagnosis.factorTypes.map { it.readableName }
            val values = list.map { it.value }
            val labels = list.mapIndexed { i, data ->
                formatLabel(DateFormatter.format(data.baseDate, "yyyy"), data.isIsConsolidated, i == 0)
            }
            _growthChart.value = ProfitChartViewState(titles, index, values, labels, factorType.unit)
        }.invokeOnCompletion {
            _growthChartLoading.value = false
        }
    }

    /**
     * Needs both 240 daily factor points and 240 candles for the stock; if either request fails,
     * nothing is published.
     */
    fun loadValueChart(index: Int) {
        val diagnosis = _valueDiagnosis.value ?: return

        viewModelScope.launch {
            _loadingChartData.value = true
            val factorType = diagnosis.factorTypes.getOrNull(index) ?: return@launch
            val baseDataList = runCatching {
                fundamentalRepository.getFactorBaseData("days", stock?.code ?: "", factorType.key, 240).data
            }.getOrNull() ?: return@launch
            val candles = runCatching {
                candleRepository.getCandles(stock?.code ?: "", 240, null, null)
            }.getOrNull() ?: return@launch

            // The two series are combined on Dispatchers.Default and the view state is assigned
            // back on the coroutine's main context.
            _valueChart.value = withContext(Dispatchers.Default) {
                candles.toValueChartViewState(diagnosis, baseDataList, index, factorType)
            }
        }.invokeOnCompletion {
            _loadingChartData.value = false
        }
    }

    /**
     * Returns null when the request throws or has no data; otherwise it turns the response into a
     * DiagnosisResult whose metrics keep only factors with a known type, ordered as in
     * factorTypes.
     */
    private suspend fun fetchEntryDiagnosis(type: EntryDiagnosisType): DiagnosisResult? {
        val data = try {
            fundamentalRepository.getEntryDiagnosis(type, stock?.code ?: "").data
        } catch (e: Exception) {
            Logger.error(e)
            null
        } ?: return null

        // Factors follow the order of factorTypes
        val metrics = data.factors
            .sortedBy { factor -> factorTypes.indexOfFirst { it.key == factor.factorType } }
            .mapNotNull { factor ->
                val factorType = factorTypes.firstOrNull { it.key == factor.factorType } ?: return@mapNotNull null
                // Each metric takes the comments whose factorType equals its own.
                val comments = data.factorsComments
                    .filter { it.factorType == factor.factorType }
                    .map { DiagnosisResult.CommentItem(it.content, it.type) }
                // Values are truncated to five decimal places
                val value = factor.value?.let {
                    (it.toFloat() * 10.0.pow(5.0).toFloat()).toLong().toFloat() / 10.0.pow(5.0).toFloat()
                } ?: 0f
                // Same truncation as value, e.g. 1.234567 becomes 123456.7, then 123456, then
                // 1.23456; toLong cuts toward zero, so -1.234567 gives -1.23456. A missing
                // benchmark stays null, while a missing value becomes 0f.
                val benchmarkValue = factor.benchmarkValue?.let {
                    (it.toFloat() * 10.0.pow(5.0).toFloat()).toLong().toFloat() / 10.0.pow(5.0).toFloat()
                }
                // A missing rank becomes 0.
                DiagnosisResult.FactorMetric(
                    value,
                    benchmarkValue,
                    factorType,
                    factorType.readableName,
                    factor.rank ?: 0,
                    comments
                )
            }
        // Built from the metrics, so it has the same order and length; the chart loaders' index 0
        // is the first kept factor.
        val types = metrics.map { it.factorType }
        // Comments with no factor type, or with a type that has no kept metric, are kept at the
        // result level instead of being dropped.
        val otherComments = data.factorsComments
            .filter { item ->
                item.factorType.isNullOrEmpty() || metrics.none { it.factorType.key == item.factorType }
            }
            .map { DiagnosisResult.CommentItem(it.content, it.type) }

        return DiagnosisResult(
            data.rankInSector,
            data.sizeOfSector,
            data.percentileInSector,
            data.scoreType,
            data.diagnosisComments.map { it.content },
            data.baseDateQuarter,
            data.baseDateYear,
            types,
            metrics,
            otherComments
        )
    }

    /**
     * Choosing the term already shown does nothing; otherwise the term is stored first so that
     * loadEarningTrend requests it.
     */
    fun changeTerm(perfFinancialStatementTerm: FinancialStatementTerm) {
        if (_stateFlow.value.term == perfFinancialStatementTerm) return

        _stateFlow.tryEmit(_stateFlow.value.copy(term = perfFinancialStatementTerm))

        loadEarningTrend()
    }

    /**
     * Reads the term after the summary load and publishes nothing if the request fails. Each data
     * set is normalized on its own, so every series spans 0..1.
     */
    private fun loadEarningTrend() {
        viewModelScope.launch {
            fundamentalJob?.join()
            val state = _stateFlow.value
            val trend = runCatching {
                fundamentalRepository.getEarningTrend(stock?.code ?: "", state.term)
            }.getOrNull() ?: return@launch
            _stateFlow.tryEmit(
                _stateFlow.value.copy(
                    dataSets = trend.dataSets.mapValues { normalize(it.value) },
                    labels = trend.labels,
                    titles = trend.titles
                )
            )
        }
    }

    /**
     * Each type is requested once per stock: the first call launches its loaders and marks it, and
     * later calls do nothing until loadSummary clears the marks.
     */
    fun loadEntryDiagnosis(key: EntryDiagnosisType) {
        val hasData = commentByType[key] == true
        val nextValue = hasData.not()

        when (key) {
            // Makes three separate GROWTH requests, one each for the financial-status, profit and
            // growth diagnoses, and also starts the earning trend; the profit and growth charts
            // then open at their first factor.
            EntryDiagnosisType.GROWTH -> {
                if (nextValue) {
                    viewModelScope.launch {
                        fundamentalJob?.join()
                        _financialStatusDiagnosis.value =
                            fetchEntryDiagnosis(EntryDiagnosisType.GROWTH) ?: return@launch
                    }
                    loadEarningTrend()
                    viewModelScope.launch {
                        fundamentalJob?.join()
                        _profitDiagnosis.value = fetchEntryDiagnosis(EntryDiagnosisType.GROWTH) ?: return@launch
                        loadProfitChart(0)
                    }
                    viewModelScope.launch {
                        fundamentalJob?.join()
                        _growthDiagnosis.value = fetchEntryDiagnosis(EntryDiagnosisType.GROWTH) ?: return@launch
                        loadGrowthChart(0)
                    }
                    commentByType[key] = true
                }
            }

            // Publishes the value diagnosis and then opens the value chart at its first factor.
            EntryDiagnosisType.VALUE -> {
                if (nextValue) {
                    viewModelScope.launch {
                        fundamentalJob?.join()
                        _valueDiagnosis.value = fetchEntryDiagnosis(EntryDiagnosisType.VALUE) ?: return@launch
                        loadValueChart(0)
                    }
                    commentByType[key] = true
                }
            }

            // loadSector does its own waiting on fundamentalJob.
            EntryDiagnosisType.SECTOR -> {
                if (nextValue) {
                    loadSector()
                    commentByType[key] = true
                }
            }

            else -> {

            }
        }
    }

    /**
     * The earning-trend state, defaulting to yearly terms and empty data until loadEarningTrend
     * publishes normalized data sets.
     */
    data class State(
        val term: FinancialStatementTerm = FinancialStatementTerm.years,
        val dataSets: Map<EarningTrendChartDataSetType, List<Double>> = emptyMap(),
        val labels: List<String> = emptyList(),
        internal val titles: List<String> = emptyList(),
    )

    /** One item of the screen's lists as the item selectors read it: its code, texts and icon size. */
    data class ItemInfo(
        val code: String,
        val label: String,
        val title: String,
        val representative: String,
        val iconSize: Int? = null,
    )

    /**
     * One diagnosis as published to the screen; factorTypes and factorMetrics come in the same
     * order, and comments holds only the ones not attached to a metric.
     */
    class DiagnosisResult(
        val rankInSector: Int,
        val sizeOfSector: Int,
        val percentileInSector: Double,
        val scoreType: FundamentalScoreType?,
        val diagnosisComments: List<String>,
        val baseDateQuarter: String,
        val baseDateYear: String,
        internal val factorTypes: List<FactorsType>,
        val factorMetrics: List<FactorMetric>,
        val comments: List<CommentItem>,
    ) {
        /**
         * A factor's value truncated to five decimals (0f if missing), its benchmark (null if
         * missing), its rank (0 if missing) and its own comments.
         */
        class FactorMetric(
            val value: Float,
            val benchmarkValue: Float?,
            val factorType: FactorsType,
            val readableName: String,
            val rank: Int,
            val comments: List<CommentItem>,
        )

        class CommentItem(val content: String, val type: CommentType)
    }

    /**
     * The sector, KOSPI and stock series, each with its summaries, plotted over xValueList.
     */
    data class MomentumChartViewState(
        val xValueList: List<String>,
        val sectorList: List<Double>,
        val sectorSummaryList: List<ChartSummary>,
        val kospiList: List<Double>,
        val kospiSummaryList: List<ChartSummary>,
        val stockList: List<Double>,
        val stockSummaryList: List<ChartSummary>,
    )

    /**
     * Shared by the profit and growth charts: every factor title, the selected index, and up to
     * five values and labels in the same order, with the selected factor's unit.
     */
    data class ProfitChartViewState(
        val titleList: List<String>,
        val index: Int,
        val valueList: List<Double>,
        val labelList: List<String>,
        val unit: String,
    )

    /**
     * The five diagnosis rows; scoreGrades and summaryContent each read them in their own order.
     */
    class AddressState(
        val title: String? = null,
        val firstDiagnosis: EntryDiagnosisItem? = null,
        val secondDiagnosis: EntryDiagnosisItem? = null,
        val thirdDiagnosis: EntryDiagnosisItem? = null,
        val fourthDiagnosis: EntryDiagnosisItem? = null,
        val fifthDiagnosis: EntryDiagnosisItem? = null,
    )

    /**
     * Built by toValueChartViewState from the daily factor values and the stock's candles.
     */
    data class ValueChartViewState(
        val titleList: List<String>,
        val index: Int,
        val dateList: List<String>,
        val valueList: List<Double>,
        val valueSummaryList: List<ChartSummary>,
        val stockPriceList: List<Double>,
        val stockPriceSummaryList: List<ChartSummary>,
        val currentValue: Double,
        val minValue: Double,
        val maxValue: Double,
    )

    /**
     * All defaults are zero, false or null, which is what observers see before the first load.
     */
    data class FundamentalDetailState(
        val isEntryDiagnosisNetworkError: Boolean = false,
        internal val entryDiagnosisType: FundamentalScoreType? = null,
        internal val fundamentalScore: Int = 0,
        internal val fundamentalGrade: String? = null,
        internal val valueGrade: String? = null,
        internal val financialStatusGrade: String? = null,
        internal val sectorGrade: String? = null,
        val esgScore: Int = 0,
        val perfMetric: Boolean = false,
        internal val financialStatusScoreType: FinancialStatusScoreType? = null,
        internal val valueScoreType: ValueScoreType? = null,
        internal val sectorScoreType: SectorScoreType? = null,
        val comment: String? = null,
        val factorName: String? = null,
    )

    // The detail screen's view of this model: score summary and grades, the related-stock
    // dropdown, the subscription period, the loaded/finish events and the stock's live quote.

    class ScoreSummary(
        val fundamentalScore: Int?,
        val financialStatusScore: FinancialStatusScoreType?,
        val valueScore: ValueScoreType?,
        val sectorScore: SectorScoreType?,
        val companySummary: String?,
    )

    /**
     * Wraps a possibly null grade; a missing diagnosis gives no Grade at all rather than
     * Grade(null).
     */
    class Grade(val grade: String?)

    /**
     * Filled from the address rows in order: first to growth, second to profit, third to
     * stability, fourth to value and fifth to sector.
     */
    class ScoreGrades(
        val growth: Grade?,
        val profit: Grade?,
        val stability: Grade?,
        val value: Grade?,
        val sector: Grade?,
    )

    /**
     * Not filtered with distinctUntilChanged, so it emits a new summary every time the state is
     * replaced.
     */
    val scoreSummary: LiveData<ScoreSummary> = fundamentalState.map {
        ScoreSummary(it.fundamentalScore, it.financialStatusScoreType, it.valueScoreType, it.sectorScoreType, it.comment)
    }

    val scoreGrades: LiveData<ScoreGrades> = addressState.map {
        ScoreGrades(
            it.firstDiagnosis?.let { item -> Grade(item.grade) },
            it.secondDiagnosis?.let { item -> Grade(item.grade) },
            it.thirdDiagnosis?.let { item -> Grade(item.grade) },
            it.fourthDiagnosis?.let { item -> Grade(item.grade) },
            it.fifthDiagnosis?.let { item -> Grade(item.grade) },
        )
    }

    // The summary part of the detail layout (databinding.FundamentalDetailBindingImpl): the total
    // score, the grades, the five diagnosis rows and the score comment, all from the loaded state.
    class SummaryContent(
        @JvmField val headerText: String?,
        @JvmField val stabilityItem: databinding.FundamentalSummaryItem?,
        @JvmField val valueItem: databinding.FundamentalSummaryItem?,
        @JvmField val momentumItem: databinding.FundamentalSummaryItem?,
        @JvmField val financeItem: databinding.FundamentalSummaryItem?,
        @JvmField val sectorItem: databinding.FundamentalSummaryItem?,
    )

    /**
     * The total score, whether it counts as positive, and two texts for the comment under the
     * score.
     */
    class ScoreComment(
        @JvmField val score: Int,
        @JvmField val isPositive: Boolean,
        @JvmField val arg1: String?,
        @JvmField val arg2: String?,
    )

    /**
     * These aliases hand out the same LiveData instances; summaryText carries fundamentalGrade
     * through sectorNames.
     */
    @JvmField val totalScore: LiveData<Int> = fundamentalScore
    @JvmField val summaryText: LiveData<String?> = sectorNames
    @JvmField val titleText: LiveData<String?> = financialStatusGrade
    @JvmField val secondaryText: LiveData<String?> = valueGrade
    @JvmField val tertiaryText: LiveData<String?> = sectorGrade

    /**
     * Maps the address rows in a different order from scoreGrades: the stability item from the
     * third row, value from the fourth, momentum from the first, finance from the second and
     * sector from the fifth.
     */
    @JvmField val summaryContent: LiveData<SummaryContent> = addressState.map {
        // A missing diagnosis gives a null row.
        fun row(item: EntryDiagnosisItem?) = item?.let { d -> databinding.FundamentalSummaryItem(d.title, d.score, d.grade) }
        SummaryContent(it.title, row(it.thirdDiagnosis), row(it.fourthDiagnosis), row(it.firstDiagnosis),
            row(it.secondDiagnosis), row(it.fifthDiagnosis))
    }

    /** The comment under the total score: the factor named by the summary, at its grade. */
    @JvmField val scoreComment: LiveData<ScoreComment> = fundamentalState.map {
        // A null diagnosis type counts as -1 in the comparison with GOOD; the first text falls
        // back from factorName to comment.
        ScoreComment(it.fundamentalScore, (it.entryDiagnosisType?.index ?: -1) >= FundamentalScoreType.GOOD.index,
            it.factorName ?: it.comment, it.fundamentalGrade)
    }

    /**
     * Set by load from its relatedTitle argument and not changed by the related-stock switches.
     */
    private val _relatedTitle = MutableLiveData<String?>()
    val relatedTitle: LiveData<String?> = _relatedTitle
    /**
     * Starts empty, so onDropdownToggled subscribes no related codes until load has fetched them.
     */
    private val _relatedStocks = MutableLiveData<List<common.AssetMaster>>(emptyList())
    val relatedStocks: LiveData<List<common.AssetMaster>> = _relatedStocks
    /**
     * Integer.MAX_VALUE for an active subscription, otherwise the days ExpiryChecker reports for
     * the permission.
     */
    private val _remainingDays = MutableLiveData<Int>()
    val remainingDays: LiveData<Int> = _remainingDays
    private val _showSubscriptionPopup = SingleLiveEvent<Unit>()
    val showSubscriptionPopup: LiveData<Unit> = _showSubscriptionPopup
    val stockLoaded: LiveData<Unit> get() = summaryLoadedEvent
    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> = _finishEvent
    /**
     * Tracks whether the related-stock dropdown is open, which decides if related codes are
     * subscribed.
     */
    private var dropdownOpen = false

    /** The live quotes of the shown stock and its related stocks. */
    val recentStockData: kotlinx.coroutines.flow.Flow<com.torlavia.stockplus.core.model.realtime.RecentStockData>
        get() = subscriptionManager.quotes

    /**
     * Loads the stock of [code] and the related stocks of [relatedList] (codes separated by
     * commas) shown under [relatedTitle]; the subscription period is read alongside. The screen
     * is finished when the stock can't be found.
     */
    fun load(code: String, relatedTitle: String?, relatedList: String?) {
        // Uses the keywords stored by an earlier load, which are null on the first call, so the
        // factor list starts empty.
        _relatedTitle.value = relatedTitle
        loadSummary(code, null, keywords)
        // This join waits on the job loadSummary has just assigned; stock stays null only if no
        // load has ever succeeded, and in that case the screen is finished.
        viewModelScope.launch {
            fundamentalJob?.join()
            if (stock == null) _finishEvent.value = null
        }
        // Splits on commas, trims and drops empty entries, e.g. "A, ,B" gives [A, B].
        val codes = relatedList.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        viewModelScope.launch {
            // No request is made for an empty list, and a failed request leaves the list empty.
            _relatedStocks.value = if (codes.isEmpty()) emptyList() else
                runCatching { factorRepository.getStocks(codes) }.getOrNull().orEmpty()
        }
        // The subscription check comes first; permitted data without a subscription gives the
        // remaining days, and missing or unpermitted data shows the subscription popup.
        viewModelScope.launch {
            val data = fetchPermission()?.data
            when {
                data?.subscription != null -> _remainingDays.value = Int.MAX_VALUE
                data != null && data.isPermitted() -> _remainingDays.value = o.ExpiryChecker.daysUntilExpiry(data)
                else -> _showSubscriptionPopup.value = null
            }
        }
    }

    /**
     * The dropdown was open ([wasVisible]) and is closed now, or the other way round; while it is
     * open the related stocks' quotes are subscribed along with the shown stock's.
     */
    fun onDropdownToggled(wasVisible: Boolean) {
        // wasVisible is the state before the toggle, so true means the dropdown is now closed.
        dropdownOpen = !wasVisible
        val own = listOfNotNull(stock?.code?.takeIf { it.isNotEmpty() })
        val related = if (dropdownOpen) _relatedStocks.value.orEmpty().map { it.code } else emptyList()
        // distinct keeps the shown stock once when it is also in the related list, e.g. own [A]
        // and related [A, B] give [A, B].
        subscriptionManager.updateSubscriptions((own + related).distinct())
    }

    /** Shows the picked related stock in place of the current one (the related list stays). */
    fun onRelatedStockSelected(item: common.AssetMaster) {
        // Picking the stock already shown does nothing; otherwise loadSummary replaces the
        // subscriptions with the new code alone.
        if (item.code == stock?.code) return
        loadSummary(item.code, null, keywords)
    }

    /** Shows the related stock of [code] in place of the current one. */
    fun onRelatedStockSelected(code: String) {
        // An empty code or the current stock's code is ignored.
        if (code.isEmpty() || code == stock?.code) return
        loadSummary(code, null, keywords)
    }

    /** The screen switched to the diagnosis of [type]: it is loaded once per stock. */
    fun setDiagnosisType(type: EntryDiagnosisType) = loadEntryDiagnosis(type)

    companion object Helpers {
        // Delegates directly to EntryDiagnosisItem.from.
        @JvmStatic
        fun createEntryDiagnosisItem(data: Fundamental.Data, type: EntryDiagnosisType): EntryDiagnosisItem {
            return EntryDiagnosisItem.from(data, type)
        }

        // For account name A, a consolidated first point gives "A\n(IFRS연결)" and a separate later
        // point gives "A\n(개별)"; the chart loaders set isIfrs only for their first label.
        @JvmStatic
        fun formatLabel(accountName: String, isConsolidate: Boolean, isIfrs: Boolean): String {
            val ifrs = if (isIfrs) "IFRS" else ""
            val consolidated = if (isConsolidate) "연결" else "개별"

            return "${accountName}\n(${ifrs}${consolidated})"
        }

        // Scales values into the 0..1 range between their minimum and maximum
        @JvmStatic
        fun normalize(values: List<Double>): List<Double> {
            // An empty list is returned unchanged; otherwise, for example, [2, 4, 6] gives min 2
            // and max 6, and so [0, 0.5, 1].
            val maxValue = values.maxOrNull() ?: return values
            val minValue = values.minOrNull() ?: return values

            return values.map {
                (it - minValue) / (maxValue - minValue)
            }
        }
    }
}
