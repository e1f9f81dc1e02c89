/*
 * Builds the state of the experiment settings screen and keeps the rapid rise/fall notification
 * switch in step with the server. At construction it turns the stored night-mode index into a
 * UiMode, measures the display in dp and publishes a fixed list of components plus a dark-mode
 * selection through uiState. It then fetches the follow status and, if the call succeeds, sets the
 * switch to match. setRapidRisingFalling10MinAlarm follows or unfollows and applies the returned
 * state through the same updateSwitch path. The two Flag wrappers pass boolean writes to the
 * preference store and the bridge.
 */
package com.torlavia.stockplus.feature.experiment

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppPreferenceStore
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.core.model.alarm.RapidAlarm
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.Injected as InjectConstructor
import realtime.R
import realtime.RapidAlarmRepository

class ExperimentViewModel @InjectConstructor constructor(
    private val context: Context,
    private val repository: RapidAlarmRepository,
    private val bridge: ModuleDependencyBridge,
    val themeStore: AppPreferenceStore,
) : ViewModel() {
    var isRapidRisingFalling10MinAlarmToggling: Job? = null
    /**
     * Every change is made through update with a copied state, so collectors of uiState always
     * receive a new value.
     */
    val _uiState =
        MutableStateFlow(ExperimentUiState())
    val uiState: StateFlow<ExperimentUiState> = _uiState.asStateFlow()

    /** The large-screen split: the app's stored flag and the host's split rules. */
    val isLargeScreenSplit = Flag(themeStore::setActivityEmbeddingSplitScreen)
    val splitMode = Flag(bridge::setSwitchEnabled)

    /**
     * Flag holds no value of its own, so a write can't be read back through it.
     */
    class Flag(private val store: (Boolean) -> Unit) {
        fun set(value: Boolean) = store(value)
    }

    init {
        // Maps the stored mode index to a UiMode.
        val currentModeIndex = themeStore.getUiModeNightSetting()
        // Only 1 and 2 pick an explicit mode; 0, negative or any other stored index falls back to
        // the device setting.
        val initialMode = when (currentModeIndex) {
            1 -> UiMode.LIGHT
            2 -> UiMode.DARK
            else -> UiMode.DEVICE_SETTING
        }

        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(metrics)
        // Pixels are divided by density and then truncated, so a 2400 px tall screen at density
        // 3.0 gives 800 dp.
        val metricsSize = (metrics.heightPixels / metrics.density).toInt() to (metrics.widthPixels / metrics.density).toInt()
        val numberHeightDp = metricsSize.first

        val numberWidthDp = metricsSize.second

        val defaultComponents = buildList {
            add(
                ExperimentUiState.ExperimentComponent.DarkMode(
                    isEnabled = true,
                    titleRes = R.string.experiment_screen__section_mode__title,
                    descriptionRes = R.string.experiment_screen__section_mode__item_dark,
                ),
            )
            // The switch starts off and stays off until a successful fetch reports the real follow
            // state.
            add(
                ExperimentUiState.ExperimentComponent.ExperimentSwitchItem(
                    key = ExperimentUiState.SwitchKey.RAPID_RISE_FALL_NOTIFICATION,
                    isEnabled = false,
                    titleRes = R.string.experiment_item_rapid_rise_fall_noti_title,
                    descriptionRes = R.string.experiment_item_rapid_rise_fall_noti_description,
                ),
            )
            add(ExperimentUiState.ExperimentComponent.Footer(R.string.experiment_screen__footer))
        }

        // Components and selection are set in a single update, so no observer sees one of them
        // without the other.
        _uiState.update { state ->
            state.copy(
                components = defaultComponents,
                selection = ExperimentUiState.DarkModeSelector(initialMode),
            )
        }
        // Any exception from the fetch becomes null and ends the coroutine, which leaves the
        // switch off; a response with null data also turns it off.
        viewModelScope.launch {
            val result: StockResponseWrapper<RapidAlarm>? = runCatching {
                repository.fetchRapidAlarm()
            }.getOrNull()

            val rapidAlarm = result ?: return@launch
            val follow = rapidAlarm.data?.follow ?: false
            updateSwitch(follow)
        }
    }

    suspend fun setRapidRisingFalling10MinAlarm(follow: Boolean) {
        // The call waits 100 ms before the request is sent.
        delay(100)
        val result: StockResponseWrapper<RapidAlarm>? =
            runCatching { if (follow) repository.followRapidAlarm() else repository.unfollowRapidAlarm() }.getOrNull()
        // A failed call leaves the switch as it was. A response whose data or follow is null still
        // turns it off, even when a follow was requested.
        if (result == null) return
        updateSwitch(result?.data?.follow ?: false)
    }

    private fun updateSwitch(follow: Boolean) {
        // Works on a copy of the current list: every item with the rapid rise/fall key is replaced
        // at its own index, and all other items keep their order.
        val componentsCopy = _uiState.value.components.toMutableList()
        componentsCopy
            .withIndex()
            .filter {
                it.value is ExperimentUiState.ExperimentComponent.ExperimentSwitchItem &&
                    (it.value as ExperimentUiState.ExperimentComponent.ExperimentSwitchItem).key == ExperimentUiState.SwitchKey.RAPID_RISE_FALL_NOTIFICATION
            }
            .forEach { (index, value) ->
                componentsCopy[index] =
                    (value as ExperimentUiState.ExperimentComponent.ExperimentSwitchItem).copy(isEnabled = follow)
            }
        _uiState.update {
            it.copy(
                components = componentsCopy
            )
        }
    }
}
