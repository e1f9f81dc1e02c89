package com.torlavia.stockplus.ui.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AlarmRepository
import app.AppPreferenceStore
import app.StockMaster
import app.StockMasterDao
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.manager.StockAlarm
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.AssetMaster
import common.ChangeColors
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The price alarm form of [AlarmModifyActivity]: loads the stock named by the intent, keeps the
 * target price and its rate from the base price in step, and registers or changes the alarm.
 */
@HiltViewModel
class AlarmModifyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val repository: AlarmRepository,
    val appSettingsDataStore: AppPreferenceStore,
    private val stockMasterDao: StockMasterDao
) : ViewModel() {

    /** A request to show [master] on the chart. */
    data class ChartRequest(val master: AssetMaster)

    sealed interface Effect {
        /** A save finished: [message] is toasted when not empty, the screen closes when [finish]. */
        data class Result(val message: String, val finish: Boolean, val success: Boolean) : Effect

        /** The stock was loaded; input filters depend on it. */
        data class Loaded(val master: AssetMaster) : Effect
    }

    /** Keeps whether the chart has drawn its first data since the last [reset]. */
    class ChartLoader {
        var isReady: Boolean = false
            private set

        fun ready() {
            isReady = true
        }

        fun reset() {
            isReady = false
        }
    }

    val chartLoader = ChartLoader()

    private val mutableState = MutableStateFlow(AlarmUiState())
    val state: StateFlow<AlarmUiState> = mutableState.asStateFlow()

    val mutableFormState = MutableStateFlow(AlarmUiState.FormState())
    val formState: StateFlow<AlarmUiState.FormState> = mutableFormState.asStateFlow()

    private val mutablePriceInfo = MutableStateFlow(AlarmUiState.PriceInfo())
    val priceInfo: StateFlow<AlarmUiState.PriceInfo> = mutablePriceInfo.asStateFlow()

    private val mutableEffect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effect: SharedFlow<Effect> = mutableEffect.asSharedFlow()

    private val mutableToastMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastMessage: SharedFlow<String> = mutableToastMessage.asSharedFlow()

    private val mutableChartData = MutableLiveData<AssetMaster>()
    val chartData: LiveData<AssetMaster> = mutableChartData

    val chartRequest = MutableLiveData<ChartRequest>()

    var master: AssetMaster? = null
        private set

    /** The price rates are taken from: the latest price, before any the stock's base price. */
    var basePrice: Double? = null
        private set

    private val alarmKey: String? get() = savedStateHandle.get<String>("key")

    private val shortCode: String get() = savedStateHandle.get<String>("shortCode").orEmpty()

    /** Reads the intent, loads the stock and fills the form with the given price and memo. */
    suspend fun loadInitial() {
        val mode = AlarmUiState.modeOf(savedStateHandle.get<Int>("mode") ?: AlarmUiState.Mode.RESISTER.value)
        mutableState.update { it.copy(mode = mode) }
        val loaded = runCatching { stockMasterDao.findByShortCode(shortCode) }.getOrNull()
        if (loaded == null) {
            mutableEffect.emit(Effect.Result("종목 정보를 불러오지 못했습니다.", finish = true, success = false))
            return
        }
        master = loaded
        basePrice = loaded.basePrice
        val price = savedStateHandle.get<Double>("price") ?: 0.0
        if (basePrice == null && price > 0.0) basePrice = price
        mutableFormState.update {
            it.copy(name = savedStateHandle.get<String>("memo").orEmpty())
        }
        if (price > 0.0) applyTargetPrice(price)
        updatePriceInfo(basePrice ?: 0.0)
        mutableState.update { it.copy(enabled = true) }
        chartRequest.postValue(ChartRequest(loaded))
        mutableEffect.emit(Effect.Loaded(loaded))
    }

    /** Hands the requested stock to the chart. */
    suspend fun loadChart(request: ChartRequest) {
        chartLoader.reset()
        mutableChartData.postValue(request.master)
    }

    /** The chart drew its first data: the form's target price is sent again for its price line. */
    fun onChartReady() {
        chartLoader.ready()
        mutableFormState.update { it.copy() }
    }

    /** A realtime price of the stock: the header, its ranges and the rate follow it. */
    fun onRealtimePrice(data: RealTimeBaseData, price: Double, isSnapshot: Boolean) {
        if (price <= 0.0) return
        basePrice = price
        updatePriceInfo(price)
        updateRanges(data)
        formState.value.price.replace(",", "").toDoubleOrNull()?.let { applyTargetPrice(it) }
    }

    fun onPriceFocusChanged(value: String, hasFocus: Boolean) {
        if (hasFocus) {
            mutableFormState.update { it.copy(price = value) }
        } else {
            value.replace(",", "").toDoubleOrNull()?.let { applyTargetPrice(it) }
        }
    }

    fun onRateFocusChanged(value: String, hasFocus: Boolean) {
        if (!hasFocus) {
            value.replace(",", "").toDoubleOrNull()?.let { mutableFormState.update { state -> state.copy(rate = formatRate(it)) } }
        }
    }

    /** The typed target price: the rate and color are derived from it. */
    fun onPriceInput(value: String) {
        val price = value.replace(",", "").toDoubleOrNull()
        if (price == null) {
            mutableFormState.update { it.copy(price = value, rate = "", color = -1) }
            return
        }
        val base = basePrice
        mutableFormState.update {
            it.copy(
                price = value,
                rate = if (base != null && base != 0.0) formatRate(calculateRate(price, base)) else it.rate,
                color = if (base != null) ChangeColors.colorResOf(Change.getChangeComparedZero(price - base)) else it.color
            )
        }
    }

    /** The typed memo: the alarm's name. */
    fun onNameInput(value: String) {
        mutableFormState.update { it.copy(name = value) }
    }

    /** The typed rate: the target price is derived from it. */
    fun onRateInput(value: String) {
        val rate = value.replace(",", "").toDoubleOrNull()
        val base = basePrice
        if (rate == null || base == null) {
            mutableFormState.update { it.copy(rate = value) }
            return
        }
        val price = roundPrice(base * (1 + rate / 100.0))
        mutableFormState.update {
            it.copy(
                rate = value,
                price = formatPrice(price),
                color = ChangeColors.colorResOf(Change.getChangeComparedZero(price - base))
            )
        }
    }

    /** Puts [value] into the target price field, as typing it does (the input filters' limit resets). */
    fun setPrice(value: String) = onPriceInput(value)

    /** Puts [value] into the rate field, as typing it does (the rate filter's upper limit). */
    fun setRateLimit(value: String) = onRateInput(value)

    fun onRateTextChanged(value: String) {
        if (value.isEmpty()) mutableFormState.update { it.copy(rate = "") }
    }

    /** One price step up or down from [value] (no value: from the base price). */
    fun stepPrice(value: String, up: Boolean) {
        val current = value.toDoubleOrNull() ?: basePrice ?: return
        val step = priceStep()
        val next = (if (up) current + step else current - step).coerceAtLeast(0.0)
        applyTargetPrice(roundPrice(next))
    }

    /**
     * Formats typed digits: the integer part gets thousands separators, the decimals stay as typed.
     * Prices keep the stock's decimals, rates two.
     */
    fun formatInput(value: String, isPrice: Boolean): String {
        if (value.isEmpty() || value == "-") return value
        val negative = value.startsWith("-")
        val digits = value.removePrefix("-")
        val dot = digits.indexOf('.')
        val integer = (if (dot >= 0) digits.substring(0, dot) else digits).ifEmpty { "0" }
        val number = integer.toBigDecimalOrNull() ?: return value
        val maxDecimals = if (isPrice) priceScale() else 2
        val decimals = if (dot >= 0) "." + digits.substring(dot + 1).take(maxDecimals) else ""
        val text = String.format(Locale.US, "%,d", number.toBigInteger()) + if (maxDecimals > 0) decimals else ""
        return if (negative) "-$text" else text
    }

    fun formatPrice(price: Double): String {
        val scale = priceScale()
        return String.format(Locale.US, "%,.${scale}f", price)
    }

    /**
     * [price] is the header's current price (the activity's tv_trade_price), [currentPrice] the typed
     * alarm price: the request's source price and target price (the repository's lower and upper).
     */
    fun saveAlarm(price: Double, currentPrice: Double, name: String) {
        val code = master?.shortCode ?: shortCode
        val mode = state.value.mode
        viewModelScope.launch {
            val result = runCatching {
                if (mode == AlarmUiState.Mode.MODIFY && alarmKey != null) {
                    repository.modifyAlarm(alarmKey!!, code, currentPrice, price, name)
                } else {
                    repository.createAlarm(code, price, currentPrice, name)
                }
            }
            if (result.isSuccess) {
                EventBus.getDefault().post(
                    StockAlarm.Event(
                        alarmKey,
                        currentPrice.toString(),
                        if (mode == AlarmUiState.Mode.MODIFY) StockAlarm.Mode.Modify else StockAlarm.Mode.Create, assetCode = code
                    )
                )
                repository.refreshAlarms()
                mutableEffect.emit(Effect.Result("", finish = true, success = true))
            } else {
                mutableEffect.emit(Effect.Result("알림을 저장하지 못했습니다.", finish = false, success = false))
            }
        }
    }

    /**
     * Saves after the overlay permission screen; the guide is not shown again once the user has
     * been there.
     */
    fun saveAlarmWithOverlay(price: Double, currentPrice: Double, name: String, canDrawOverlays: Boolean) {
        appSettingsDataStore.setOverlayGuideEnabled(!canDrawOverlays && appSettingsDataStore.isOverlayGuideEnabled())
        saveAlarm(price, currentPrice, name)
    }

    private fun applyTargetPrice(price: Double) {
        val base = basePrice
        mutableFormState.update {
            it.copy(
                price = formatPrice(price),
                rate = if (base != null && base != 0.0) formatRate(calculateRate(price, base)) else it.rate,
                color = if (base != null) ChangeColors.colorResOf(Change.getChangeComparedZero(price - base)) else it.color
            )
        }
    }

    /** The header: name, current price and its change from the stock's base price; the 52-week and day rows stay. */
    private fun updatePriceInfo(current: Double) {
        val stock = master ?: return
        val reference = (stock as? StockMaster)?.basePrice
        val change = if (reference != null && reference != 0.0) current - reference else 0.0
        mutablePriceInfo.update {
            it.copy(
                title = stock.name,
                currentPrice = formatPrice(current),
                changeText = if (reference != null && reference != 0.0) {
                    "${formatPrice(change)} (${formatRate(calculateRate(current, reference))}%)"
                } else {
                    ""
                },
                color = ChangeColors.colorResOf(Change.getChangeComparedZero(change))
            )
        }
    }

    /** The 52-week high and low (upper row) and the day's open, high and low (lower row) of a realtime payload. */
    private fun updateRanges(data: RealTimeBaseData) {
        val rise = ChangeColors.colorResOf(Change.RISE)
        val fall = ChangeColors.colorResOf(Change.FALL)
        val day = when (data) {
            is RecentStockData -> Triple(data.openingPrice, data.highPrice, data.lowPrice)
            is ForexData -> Triple(data.openingPrice, data.highPrice, data.lowPrice)
            else -> null
        }
        mutablePriceInfo.update { info ->
            info.copy(
                upper = (data as? ForexData)?.let {
                    AlarmUiState.PriceInfo.Upper(
                        primaryText = formatPrice(it.high52wPrice),
                        secondaryText = formatPrice(it.low52wPrice),
                        primaryColor = rise,
                        secondaryColor = fall
                    )
                } ?: info.upper,
                lower = day?.let { (open, high, low) ->
                    AlarmUiState.PriceInfo.Lower(
                        primaryText = formatPrice(open),
                        secondaryText = formatPrice(high),
                        tertiaryText = formatPrice(low),
                        secondaryColor = rise,
                        tertiaryColor = fall
                    )
                } ?: info.lower
            )
        }
    }

    /** Korean stocks without decimal prices use whole units, US stocks under 1 four decimals, others two. */
    private fun priceScale(): Int {
        val stock = master as? StockMaster ?: return 2
        return when {
            stock.exchangeCountry() === ExchangeCountry.KOREA && !stock.hasDecimalPrice -> 0
            stock.exchangeCountry() === ExchangeCountry.USA && (basePrice ?: 1.0) < 1.0 -> 4
            else -> 2
        }
    }

    private fun roundPrice(price: Double): Double =
        BigDecimal.valueOf(price).setScale(priceScale(), RoundingMode.HALF_UP).toDouble()

    /** One unit of the stock's last price decimal. */
    private fun priceStep(): Double = BigDecimal.ONE.movePointLeft(priceScale()).toDouble()

    companion object {
        /** The change from [base] to [target] in percent. */
        @JvmStatic
        fun calculateRate(target: Double, base: Double): Double =
            if (base == 0.0) 0.0 else (target - base) / base * 100.0

        @JvmStatic
        fun formatRate(rate: Double): String = String.format(Locale.US, "%.2f", rate)
    }
}
