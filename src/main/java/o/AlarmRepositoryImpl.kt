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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import javax.inject.Inject as InjectConstructor
import o.ToastHelper as ToastUtil

/**
 * Keeps the last-loaded alarm counts and the set of registered asset codes, and signals changes
 * through alarmUpdates.
 */
class AlarmRepositoryImpl @InjectConstructor constructor(
  private val service: AlarmService,
  private val eventSource: AlarmEventSource,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher,
  private val subscriber: AlarmSubscriber,
) : AlarmRepository {

  override var alarmPrice: Int = 0
    private set

  override var usablePoint: Int = 0
    private set

  override var availableCount: Int = 0
    private set

  override var registeredCount: Int = 0
    private set

  private var pollingJob: Job? = null

  // Codes of the assets that currently have an alarm.
  private val alarmCodes: MutableSet<String> =
    Collections.synchronizedSet(mutableSetOf())

  private val alarmUpdatesFlow = MutableSharedFlow<Unit>()

  override val alarmUpdates: SharedFlow<Unit>
    get() = alarmUpdatesFlow.asSharedFlow()

  override fun startPolling() {
    // A second call while the load is still running is ignored; once it finishes, calling again
    // starts a fresh load.
    if (pollingJob?.isActive == true) return

    pollingJob = scope.launch(dispatcher) {
      loadAlarmGroups()
    }
  }

  override fun stopPolling() {
    pollingJob?.cancel()
    pollingJob = null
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
    alarmPrice = alarmGroups?.alarmPrice?.toInt() ?: 0
    usablePoint = alarmGroups?.usablePoint?.toInt() ?: 0
    availableCount = alarmGroups?.availableCount?.toInt() ?: 0
    registeredCount = alarmGroups?.registeredCount?.toInt() ?: 0

    val groupCodes = alarmGroups?.alarmGroupList?.map { group ->
      group.asset?.code ?: ""
    } ?: emptyList()
    val records = subscriber.sync(groupCodes)
    // The set is cleared only after the fetch and sync have succeeded, so a failed load leaves the
    // previous codes in place.
    alarmCodes.clear()
    // Records that are not AlarmSyncAlarm contribute their own code; the alarms are added
    // separately below so their primary or fallback code is chosen.
    alarmCodes.addAll(records.filterNot { it is AlarmSyncAlarm }.map { it.code })
    // An alarm without a primary code is tracked by its fallback code.
    alarmCodes.addAll(records.filterIsInstance<AlarmSyncAlarm>().map { alarm ->
      if (alarm.primaryCode.isNullOrEmpty()) alarm.fallbackCode else alarm.primaryCode
    })

    // Emitted after the counts and codes are updated, so collectors read the new state; this
    // suspends until subscribers take it.
    alarmUpdatesFlow.emit(Unit)
  }

  override suspend fun fetchAlarmGroupDetail(
    exchange: String,
    code: String,
    limit: Int?,
  ): AlarmGroupsDetail? = withContext(dispatcher) {
    // Error results are reported and network failures show a toast; both return null, so callers
    // cannot tell them apart from a success with no data.
    when (val result = safeApiCall { service.getAlarmGroupDetail(exchange, code, limit) }) {
      is ApiResult.Success -> result.wrapper.data
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun fetchOrdersAddAlarm(): OrdersAddAlarm? = withContext(dispatcher) {
    when (val result = safeApiCall { service.getOrdersAddAlarm() }) {
      is ApiResult.Success -> result.wrapper.data
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun deleteAlarm(code: String): DeleteAlarmResponse? = withContext(dispatcher) {
    when (val result = safeApiCall { service.deleteAlarm(code) }) {
      is ApiResult.Success -> result.wrapper.data
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun fetchAlarmGroups(code: String): AlarmGroups? = withContext(dispatcher) {
    when (val result = safeApiCall { service.getAlarmGroups(DeleteAlarmBody(code)) }) {
      is ApiResult.Success -> result.wrapper.data
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun deleteAllAlarmGroups(): DeleteAllAlarmGroups? = withContext(dispatcher) {
    when (val result = safeApiCall { service.deleteAllAlarmGroups() }) {
      is ApiResult.Success -> result.wrapper.data?.also { alarmCodes.clear() }
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun createAlarm(
    code: String,
    upperPrice: Double,
    lowerPrice: Double,
    label: String,
  ): PostAlarmResponse? = withContext(dispatcher) {
    when (val result = safeApiCall {
      service.postAlarm(
        code,
        PostAlarmBodyV14(
          upperPrice,
          lowerPrice,
          label,
        ),
      )
    }) {
      is ApiResult.Success -> result.wrapper.data
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun modifyAlarm(
    code: String,
    alias: String,
    price: Double,
    volume: Double,
    memo: String,
  ): AlarmModifyResponse? = withContext(dispatcher) {
    when (val result = safeApiCall {
      service.modifyAlarm(
        code,
        PostAlarmBodyV13(
          alias,
          volume,
          price,
          memo,
        ),
      )
    }) {
      is ApiResult.Success -> result.wrapper.data
      is ApiResult.Error -> { ErrorReporter.report(result); null }
      is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
      }
    }
  }

  override suspend fun fetchEvents(code: String): List<AlarmStockEvent>? = withContext(dispatcher) {
    try {
      // Any exception from the event source yields null instead of propagating, and nothing is
      // reported or shown.
      eventSource.fetchEvents(code)
    } catch (e: Exception) {
      null
    }
  }

  /**
   * The alternate code, when given, is the key used in place of the code, matching register and
   * unregister.
   */
  override fun isRegistered(code: String, alternateCode: String?): Boolean =
    alarmCodes.contains(alternateCode ?: code)

  override fun register(code: String, alternateCode: String?) {
    alarmCodes.add(alternateCode ?: code)
    // tryEmit on a MutableSharedFlow with no replay or buffer succeeds only when no collector is
    // suspended, so this signal can be dropped; the code is still added to the set either way.
    alarmUpdatesFlow.tryEmit(Unit)
  }

  override fun unregister(code: String, alternateCode: String?): Boolean =
    alarmCodes.remove(alternateCode ?: code)

  /**
   * Returns true if at least one of the codes was present and removed.
   */
  override fun unregisterAll(codes: Set<String>): Boolean = alarmCodes.removeAll(codes)

  override fun clearRegistered() {
    alarmCodes.clear()
  }

  override fun updateCounts(availableCount: Int?, registeredCount: Int?, usablePoint: Int?) {
    // A null argument keeps the current value; alarmPrice is never changed here.
    usablePoint?.let { this.usablePoint = it }
    availableCount?.let { this.availableCount = it }
    registeredCount?.let { this.registeredCount = it }
  }
}
