package realtime

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.ui.more.alarm.marketing.MarketingAlarmSettingViewModel
import o.AppContextHolder
import o.DataView
import o.TopBar

/** The marketing alarm screen's top bar: back button (when shown) with its click and long press. */
@Composable
fun TopAppBar(
    title: String,
    elevation: Dp,
    showBackButton: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) = TopBar(
    title = title,
    elevation = elevation,
    onBackClick = if (showBackButton) onClick else null,
    onActionClick = if (showBackButton) onLongClick else null,
)

/** The loaded marketing agreement: the agree / refuse choice and the notification settings row. */
@Composable
fun MarketingAlarmContent(
    state: MarketingAlarmSettingViewModel.UiState.Loaded,
    onAgreementChange: (Boolean) -> Unit,
) = DataView(metric = state.data, onCheckedChange = onAgreementChange)

/** Shows this text as a short toast on the application context. */
internal fun String.toast() = Toast.makeText(AppContextHolder.get(), this, Toast.LENGTH_SHORT).show()
