package common

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.core.model.UiMode

/** The light/dark mode cards ([ExperimentDarkModeSelector]) under the name the mode sheet calls. */
@Composable
fun ModeSelector(
    selectedMode: UiMode?,
    onClickMode: (UiMode) -> Unit,
) {
    ExperimentDarkModeSelector(selectedMode = selectedMode, onModeSelected = onClickMode)
}
