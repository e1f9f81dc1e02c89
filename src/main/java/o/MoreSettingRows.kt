package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import shared.SettingItem
import com.torlavia.stockplus.ui.setting.MoreSettingViewModel
import kotlinx.coroutines.flow.StateFlow

/*
 * The settings list's names for the rows of shared.SettingItem: a section row is a Header, a
 * click row a Value, a check row a Toggle.
 */

/** The settings list's names for the view model's state and its rows. */
internal val MoreSettingViewModel.uiState: StateFlow<MoreSettingViewModel.State> get() = state
internal val MoreSettingViewModel.State.sections: List<SettingItem> get() = items

/** The row's id, the key the list and its scroll request use. */
fun SettingItem.id(): Int = id

/** A value row: enabled rows take taps; clickable rows ripple and show an arrow; action rows carry a help mark. */
internal val SettingItem.Value.enabled: Boolean get() = isEnabled
internal val SettingItem.Value.useRipple: Boolean get() = clickable
internal val SettingItem.Value.showArrow: Boolean get() = clickable
internal val SettingItem.Value.showHelp: Boolean get() = action
internal val SettingItem.Value.bold: Boolean get() = false

/** Zero: the value text takes the row's own colour. */
internal val SettingItem.Value.subtitleColor: Int get() = 0

/**
 * A toggle row: its check is the setting; the reason is its prompt while shown; rows closing a
 * group of display options carry a help mark, and the help text is their description.
 */
internal val SettingItem.Toggle.enabled: Boolean get() = isEnabled
internal val SettingItem.Toggle.checked: Boolean get() = isChecked
internal val SettingItem.Toggle.selected: Boolean get() = isChecked
internal val SettingItem.Toggle.showHelp: Boolean get() = showDivider
internal val SettingItem.Toggle.subtitle: String? get() = if (showReason) reason else null
internal val SettingItem.Toggle.showHelpText: Boolean get() = isHelpExpanded
internal val SettingItem.Toggle.helpText: String? get() = description

/** The settings screen's top bar: the app bar with its title, back button and long-press action. */
@Composable
fun ToolbarStandard(
    title: String,
    elevation: Dp,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onActionClick: (() -> Unit)? = null,
) {
    TopBar(
        title = title,
        elevation = elevation,
        onBackClick = if (showBackButton) onBackClick else null,
        onActionClick = onActionClick,
    )
}

/** The thin line between rows of one group. */
@Composable
fun StockHorizontalDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = colorResource(R.color.line_light))
}

/** Design-system text with a type [style] (see [Text]). */
@Composable
fun StockText(
    text: String,
    style: AppTypo,
    color: Color,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
) {
    Text(text = text, modifier = modifier, style = style, color = color, fontWeight = fontWeight)
}

/** A tap anywhere on the element dismisses it, without a press indication. */
fun Modifier.dismissOnClick(onDismiss: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onDismiss,
    )
}
