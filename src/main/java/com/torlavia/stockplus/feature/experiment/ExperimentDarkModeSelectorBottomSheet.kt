/*
 * Shows a Compose bottom sheet where the user picks light, dark or device-setting mode. The
 * current choice comes from the activity-scoped view model's uiState. A click maps the mode to an
 * AppCompatDelegate night-mode constant, stores it through themeStore and applies it app-wide. It
 * then records a ModeChanged in uiState and passes the mode to moduleDependencyBridge.
 */
package com.torlavia.stockplus.feature.experiment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.core.model.UiMode
import common.AppTheme
import common.Injected as Inject
import common.ModeSelector
import kotlinx.coroutines.flow.update
import o.BottomSheet as AppBottomSheet
import o.ExperimentDarkModeSelectorBottomSheetBase as BaseBottomSheetDialogFragment

class ExperimentDarkModeSelectorBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * and it is first read when a mode is clicked.
     */
    @Inject
    lateinit var moduleDependencyBridge: ModuleDependencyBridge

    // Shared with the hosting activity
    private val viewModel: ExperimentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Recomposes on each uiState emission, collecting only while the lifecycle is at
                // least STARTED.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    AppBottomSheet(
                        title = "라이트/다크 모드 설정",
                        onClose = { dismiss() },
                    ) {
                        ModeSelector(
                            selectedMode = state.selection.mode,
                            onClickMode = { mode ->
                                when (mode) {
                                    // The when is used as an expression, so it must cover every
                                    // UiMode, and a new entry needs a branch here.
                                    UiMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                                    UiMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                                    UiMode.DEVICE_SETTING -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                                }.also {
                                    viewModel.apply {
                                        // The constant is saved through themeStore before
                                        // setDefaultNightMode applies it.
                                        themeStore.setUiModeNightSetting(it)
                                        AppCompatDelegate.setDefaultNightMode(it)
                                    }
                                }
                                viewModel._uiState.update {
                                    // modeChange holds the chosen UiMode, not the AppCompat
                                    // integer, so for DARK it is ModeChanged(UiMode.DARK).
                                    it.copy(modeChange = ExperimentUiState.ModeChanged(mode))
                                }
                                moduleDependencyBridge.setUiMode(mode)
                            },
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * Sets no arguments Bundle, so the sheet takes its state from the shared view model alone.
         */
        fun newInstance(): ExperimentDarkModeSelectorBottomSheet {
            return ExperimentDarkModeSelectorBottomSheet()
        }
    }
}
