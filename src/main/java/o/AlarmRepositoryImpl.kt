package o

import app.AlarmRepository

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.alarm.AlarmGroups
import com.torlavia.stockplus.core.model.alarm.AlarmGroupsDetail
import com.torlavia.stockplus.core.model.alarm.AlarmModifyResponse
import com.torlavia.stockplus.core.model.alarm.DeleteAlarmBody
import com.torlavia.stockplus.core.model.alarm.DeleteAlarmResponse
import com.torlavia.stockplus.core.model.alarm.DeleteAllAlarmGroups
import com.torlavia.stockplus.core.model.alarm.OrdersAddAlarm
import com.torlavia.stockplus.core.model.alarm.PostAlarmBodyV13
import com.torlavia.stockplus.core.model.alarm.PostAlarmBodyV14
import com.torlavia.stockplus.core.model.alarm.PostAlarmResponse
import com.torlavia.stockplus.core.model.quotation.AlarmStockEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import javax.inject.Inject as InjectConstructor
import o.ToastHelper as ToastUtil

/**
 * Keeps the last-loaded alarm counts and the set of registered asset codes, and signals changes
 * through alarmEvents. The alarm calls go to the app API's alarm endpoints ([StockPlusApi]); the
 * noticeable price events come from the quotation API ([QuotationApi]). A failed call is reported
 * (or a network toast shown) and then thrown, as the callers run them in runCatching.
 */
class AlarmRepositoryImpl @InjectConstructor constructor(
  private val service: StockPlusApi,
  private val eventSource: QuotationApi,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher,
) : AlarmRepository, AlarmLimitSource, AlarmPointRepository {

  var alarmPrice: Int = 0
    private set

  var usablePoint: Int = 0
    private set

  var availableCount: Int = 0
    private set

  var registeredCount: Int = 0
    private set

  /** How many updates were signalled since the start (each load and each registration). */
  @Volatile
  override var alarmVersion: Int = 0
    private set

  /** The alarms the user may still add. */
  override val pendingCount: Int
    get() = availableCount

  /** The alarms the user has registered. */
  override val alarmCount: Int
    get() = registeredCount

  private var pollingJob: Job? = null

  // Codes of the assets that currently have an alarm.
  private val alarmCodes: MutableSet<String> =
    Collections.synchronizedSet(mutableSetOf())

  private val alarmUpdatesFlow = MutableSharedFlow<Unit>()

  override val alarmEvents: SharedFlow<Unit>
    get() = alarmUpdatesFlow.asSharedFlow()

  override fun refreshAlarms() {
    // A second call while the load is still running is ignored; once it finishes, calling again
    // starts a fresh load.
    if (pollingJob?.isActive == true) return

    pollingJob = scope.launch(dispatcher) {
      loadAlarmGroups()
    }
  }

  /** Stops a running load and forgets the counts and the registered codes. */
  override fun resetAlarms() {
    pollingJob?.cancel()
    pollingJob = null
    alarmPrice = 0
    usablePoint = 0
    availableCount = 0
    registeredCount = 0
    alarmCodes.clear()
  }

  private suspend fun loadAlarmGroups() {
    val wrapper = try {
      service.getAlarmGroups()
    } catch (e: Exception) {
      // Any failure of the fetch leaves the counts, the code set and listeners untouched, and no
      // update is emitted.
      return
    }
    val alarmGroups = wrapper.data
    // A missing data payload or missing field resets that value to 0 rather than keeping the
    // previous one.
    alarmPrice = alarmGroups?.alarmPrice ?: 0
    usablePoint = alarmGroups?.usablePoint ?: 0
    availableCount = alarmGroups?.availableCount ?: 0
    registeredCount = alarmGroups?.registeredCount ?: 0

    val groupCodes = alarmGroups?.alarmGroupList?.mapNotNull { group -> group.asset?.code } ?: emptyList()
    // The set is cleared only after the fetch has succeeded, so a failed load leaves the previous
    // codes in place.
    alarmCodes.clear()
    alarmCodes.addAll(groupCodes.filter { it.isNotEmpty() })

    // Emitted after the counts and codes are updated, so collectors read the new state; this
    // suspends until subscribers take it.
    alarmVersion++
    alarmUpdatesFlow.emit(Unit)
  }

  /** Reports a failed call (a network failure shows a toast) and throws it. */
  private suspend fun <T> call(what: String, block: suspend () -> StockResponseWrapper<T?>): T =
    withContext(dispatcher) {
      when (val result = safeApiCall { block() }) {
        is ApiResult.Success -> result.value.data ?: throw IllegalStateException("$what: the response has no data")
        is ApiResult.NetworkError -> {
          withContext(kotlinx.coroutines.Dispatchers.Main) { ToastUtil.show(R.string.common_network_error) }
          throw IllegalStateException("$what: the network is unreachable")
        }
        is ApiResult.Failure -> {
          ErrorReporter.report(result)
          throw IllegalStateException("$what failed", result.throwable)
        }
      }
    }

  override suspend fun fetchGroupDetail(orderId: String, page: String?, pageSize: Int?): AlarmGroupsDetail =
    call("alarm group detail") { service.getAlarmGroupsDetail(orderId, page ?: "", pageSize) }

  override suspend fun addAlarmOrder(): OrdersAddAlarm = call("add-alarm order") { service.addOrderAlarm() }

  override suspend fun deleteAlarm(orderId: String): DeleteAlarmResponse =
    call("alarm delete") { service.deleteAlarm(orderId) }.also { alarmVersion++ }

  /** Deletes the alarm groups of [orderId] (the asset code) and returns the groups left. */
  override suspend fun fetchGroups(orderId: String): AlarmGroups =
    call("alarm groups delete") { service.deleteAlarmGroups(DeleteAlarmBody(orderId)) }

  override suspend fun deleteAllAlarmGroups(): DeleteAllAlarmGroups =
    call("alarm groups delete all") { service.deleteAllAlarmGroups() }.also { alarmCodes.clear() }

  override suspend fun createAlarm(symbol: String, lowerPrice: Double, upperPrice: Double, note: String): PostAlarmResponse =
    call("alarm create") { service.createAlarm(symbol, PostAlarmBodyV14(upperPrice, lowerPrice, note)) }

  override suspend fun modifyAlarm(orderId: String, symbol: String, upper: Double, lower: Double, contents: String): AlarmModifyResponse =
    call("alarm modify") { service.modifyAlarm(orderId, PostAlarmBodyV13(symbol, lower, upper, contents)) }

  /** The asset's noticeable price events; any failure yields an empty list, nothing reported. */
  override suspend fun findAlarmEvents(symbol: String): List<AlarmStockEvent> = withContext(dispatcher) {
    try {
      eventSource.getNoticeableAdjustedPriceEvents(symbol)
    } catch (e: Exception) {
      emptyList()
    }
  }

  /** [id], when not empty, is the key used in place of the code, matching register and remove. */
  override fun isAlarmEnabled(quotationCode: String, id: String): Boolean =
    alarmCodes.contains(id.ifEmpty { quotationCode })

  override fun hasAlarm(symbol: String, group: String): Boolean = isAlarmEnabled(symbol, group)

  override fun hasAlarms(quotationCodes: Set<String>): Boolean = quotationCodes.any { alarmCodes.contains(it) }

  override fun removeAlarm(quotationCode: String, id: String) {
    if (alarmCodes.remove(id.ifEmpty { quotationCode })) alarmVersion++
  }

  override fun clearAlarms() {
    alarmCodes.clear()
  }

  /** A null argument keeps the current value; alarmPrice is never changed here. */
  override fun setAlarmLevels(overLimit: Int?, nearLimit: Int?, maxLimit: Int?) {
    overLimit?.let { this.availableCount = it }
    nearLimit?.let { this.registeredCount = it }
    maxLimit?.let { this.usablePoint = it }
  }

  /** The repository keeps no selection: the first entry. */
  override fun selectedIndex(): Int = 0

  // The last-loaded counts, codes and price, as AlarmLimitChecker weighs a new alarm against them.
  override suspend fun countAlarms(): Int = alarmCount

  override suspend fun countPending(): Int = pendingCount

  override suspend fun isDuplicate(market: String, code: String): Boolean = isAlarmEnabled(market, code)

  override suspend fun alarmPrice(): Int = alarmPrice

  override suspend fun usablePoint(): Int = usablePoint

  // The point sheet's order: a failed one (already reported) answers null.
  override suspend fun requestAddAlarm(): OrdersAddAlarm? = runCatching { addAlarmOrder() }.getOrNull()

  override fun updateAlarmCounts(availableAlarmsCount: Int, registeredAlarmsCount: Int, usablePoint: Int) =
    setAlarmLevels(availableAlarmsCount, registeredAlarmsCount, usablePoint)

  override fun getSubmittedPoint(): Int = alarmPrice
}
