package com.torlavia.stockplus.ui.fenvoza

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.sync.RawClientType
import com.torlavia.stockplus.ui.chart.ChartAvailable
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import realtime.FenvoZaArchive
import common.FenvoZaState
import androidx.databinding.ObservableField as ObservableFlag
import o.StockPlusApi as RealtimeApi
import o.ApiResult as SyncResult
import o.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FenvoZaViewModel @Inject constructor(
    private val api: RealtimeApi,
) : ViewModel() {

    private val _messageResId = MutableLiveData<Int?>(null)
    val messageResId: LiveData<Int?> = _messageResId

    val isBusy = ObservableFlag<Boolean>()

    val settingState = MutableLiveData<FenvoZaState>()

    /** Set while a settings tab is shown. */
    val screenVisible = MutableLiveData<Boolean>()

    /** The settings the indicator page lists: each new state rebuilds its list. */
    val indicatorChange: LiveData<FenvoZaState> get() = settingState

    /** The position of the reselected tab: that page scrolls back to its top. */
    val reselectedTab = MutableLiveData<Int>()

    /** The settings page to show (the pager follows it). */
    val selectedPage = MutableLiveData<Int>()
    val scrollToTop: LiveData<Int> get() = reselectedTab
    val scrollToTopEvent: LiveData<Int> get() = reselectedTab

    /** Whether the indicator page lists any indicator. */
    val hasIndicatorItems = MutableLiveData<Boolean>()

    sealed interface FenvoZaResult {
        data class ExportDialogResult(val menuItem: FenvoZaMenuItem, val firstUser: Boolean, val lastUpdatedTime: String?) : FenvoZaResult {
            override fun toString(): String =
                "FenvoZaExportDialogResult(menuItem=$menuItem, firstUser=$firstUser, lastUpdatedTime=$lastUpdatedTime)"
        }

        data class ImportResult(val success: Boolean, val messageResId: Int) : FenvoZaResult {
            override fun toString(): String = "FenvoZaImportResult(success=$success, messageResId=$messageResId)"
        }

        data class CommonResult(val messageResId: Int) : FenvoZaResult {
            override fun toString(): String = "FenvoZaCommonResult(messageResId=$messageResId)"
        }
    }

    /**
     * Events have no replay, so a result emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<FenvoZaResult>()
    val events = _events.asSharedFlow()

    /**
     * The export/import menu choices whose dialog is to open, as (menu item, first user) once the
     * last saved time is known (see [sendMenuEvent]).
     */
    val menuEvent: Flow<Pair<FenvoZaMenuItem, Boolean>>
        get() = events
            .filterIsInstance<FenvoZaResult.ExportDialogResult>()
            .map { it.menuItem to it.firstUser }

    /** Asks for the dialog of a menu choice: loads the last saved time first. */
    fun sendMenuEvent(menuItem: FenvoZaMenuItem, firstUser: Boolean) = loadLastUpdated(menuItem, firstUser)

    /** Saves the settings on screen, so the export that follows archives them. */
    fun prepareExport() = applySettings()

    /** The export and import dialog's actions: back the settings up to, or restore them from, the server. */
    fun exportChartSettings(ctx: Context) = exportConfig(ctx)

    fun importChartSettings(ctx: Context) = importConfig(ctx)

    fun applySettings() {
        // Nothing is saved or posted until a setting state has been set.
        val state = settingState.value ?: return

        state.manager.setMultiTypeSetting(state.multiTypeSetting)
        state.manager.setMultiOrientationSetting(state.multiOrientationSetting)
        state.manager.setIndicatorSetting(state.indicatorSetting)

        // 메인 차트 높이는 0으로 설정한다.
        state.fenvoZa.mainChartHeightRate = 0f

        // Saving and committing happen after all sub-settings and the height rate are written, so
        // the single commit persists them together.
        state.manager.saveSetting(state.fenvoZa)
        state.manager.commit()

        // The event is posted after the commit, so receivers that reload from storage see the new
        // values.
        EventBus.getDefault().post(ChartAvailable.FenvoZaUpdatedEvent(state.fenvoZa))
    }

    fun loadLastUpdated(menuItem: FenvoZaMenuItem, firstUser: Boolean) {
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { safeApiCall { api.getClientConfigTimestamp(RawClientType.CHART_SETTING.key) } }) {
                is SyncResult.Success -> {
                    val timestamp = result.response.data?.lastUpdatedTimestamp ?: 0L
                    // A missing or non-positive timestamp shows as no previous backup instead of a
                    // 1970 date.
                    val time = if (timestamp > 0) {
                        SimpleDateFormat("yy.MM.dd HH:mm", Locale.getDefault()).format(Date(timestamp))
                    } else {
                        null
                    }
                    _events.emit(FenvoZaResult.ExportDialogResult(menuItem, firstUser, time))
                }

                is SyncResult.Error -> {
                    // A 404, either as the HTTP status or as the code inside the error body, means
                    // nothing has been backed up yet, so the export dialog still opens with no
                    // last-updated time.
                    if (result.code == HttpURLConnection.HTTP_NOT_FOUND || result.errorBody?.code == HttpURLConnection.HTTP_NOT_FOUND.toString()) {
                        _events.emit(FenvoZaResult.ExportDialogResult(menuItem, firstUser, null))
                    } else {
                        _events.emit(FenvoZaResult.CommonResult(R.string.chart_setting_last_updated_failed))
                    }
                }

                is SyncResult.NetworkError ->
                    _events.emit(FenvoZaResult.CommonResult(R.string.common_network_error))
            }
        }
    }

    /**
     * 사용자 설정을 서버로 백업한다.
     * 서버가 돌려준 데이터가 보낸 데이터와 같으면 성공으로 본다.
     */
    fun exportConfig(ctx: Context) {
        viewModelScope.launch {
            // 서버 요청 전 zlib 압축을 미리 수행한다.
            val zip = FenvoZaArchive.zip(ctx)
            val requestBody = zip.toRequestBody("application/zlib".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Part.createFormData("config", "config", requestBody)

            // Any exception from the upload, including reading the body, falls through to the
            // network error message below.
            runCatching {
                api.uploadClientConfigBinary(RawClientType.CHART_SETTING.key, multipartBody)?.bytes()
            }.getOrNull()?.let { bytes ->
                val messageResId = when {
                    // An empty reply is treated as a network problem rather than an export
                    // failure.
                    bytes.isEmpty() -> R.string.common_network_error
                    // The upload succeeds only when the server echoes back exactly the compressed
                    // bytes that were sent; any difference in length or content counts as a failed
                    // export.
                    Arrays.equals(bytes, zip) -> R.string.chart_setting_export_success
                    else -> R.string.chart_setting_export_failed
                }
                _events.emit(FenvoZaResult.CommonResult(messageResId))
            } ?: run {
                _events.emit(FenvoZaResult.CommonResult(R.string.common_network_error))
            }
        }
    }

    /**
     * 서버로 백업한 사용자 설정을 다운로드 한다.
     * 받은 데이터 적용에 성공하면 설정을 다시 불러와 알린다.
     */
    fun importConfig(ctx: Context) {
        viewModelScope.launch {
            runCatching {
                api.getClientConfigBinary(RawClientType.CHART_SETTING.key)?.bytes()
            }.getOrNull()?.let { bytes ->
                if (bytes.isEmpty()) {
                    _events.emit(FenvoZaResult.ImportResult(false, R.string.common_network_error))
                } else if (FenvoZaArchive.verify(ctx, bytes)) {
                    // With no setting state loaded, the import still reports success but posts no
                    // update event.
                    settingState.value?.let { state ->
                        state.manager.commit()
                        EventBus.getDefault().post(ChartAvailable.FenvoZaUpdatedEvent(state.manager.loadSetting()))
                    }
                    _events.emit(FenvoZaResult.ImportResult(true, R.string.chart_setting_import_success))
                } else {
                    _events.emit(FenvoZaResult.ImportResult(false, R.string.chart_setting_import_failed))
                }
            } ?: run {
                _events.emit(FenvoZaResult.ImportResult(false, R.string.common_network_error))
            }
        }
    }
}
