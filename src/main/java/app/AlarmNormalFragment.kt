/*
 * Renders the normal-alarm settings screen in Compose: a header row showing whether the mode is
 * on, then one row per alarm item from the view model's state. Root collects the model's uiState
 * flow and passes each item to AlarmItemContainer. Nothing here changes state itself. Every row
 * and toggle icon only forwards the tapped AlarmItem to caller-supplied lambdas, so a change to an
 * item's enabled flag shows up only once it comes back through uiState.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as Text
import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalType
import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalViewModel
import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalViewModel.AlarmItem
import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalViewModel.AlarmNormalState

/**
 * The defaults use the scoped model from viewModel() and no-op callbacks, so the screen can render
 * without any handler wired in.
 */
@Composable
fun Root(
    model: AlarmNormalViewModel = viewModel(),
    onRootClick: () -> Unit = {},
    onItemSelect: (AlarmItem) -> Unit = {},
    onItemToggle: (AlarmItem) -> Unit = {},
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates emitted in the background appear when the screen returns.
    val uiState: AlarmNormalState by model.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row is the tap target for onRootClick. weight(1f) on the title pushes
        // the status text and arrow to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(color = colorResource(R.color.bg_content))
                .clickable(onClick = onRootClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 13.dp),
                text = "일반알림 모드",
                style = AppTypo.Body1,
                color = colorResource(R.color.g90),
            )
            // The status text follows uiState.isEnabled: true shows On and false shows Off.
            Text(
                modifier = Modifier
                    .padding(start = 10.dp),
                text = if (uiState.isEnabled) "On" else if (!uiState.isEnabled) "Off" else "",
                style = AppTypo.Body2,
                color = colorResource(R.color.g60),
            )
            Icon(
                modifier = Modifier
                    .padding(end = 13.dp), painter = painterResource(
                    R.drawable.ic16_m_arrow_right,
                ),
                tint = colorResource(R.color.g40),
                contentDescription = null,
            )
        }
        // A 10dp band in the ground color separates the header from the item list.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(R.color.bg_ground))
                .height(10.dp),
        )
        // Dividers go only between items. With three items, dividers are drawn before indices 1
        // and 2, giving two lines with none above the first or below the last. An empty list draws
        // nothing below the band.
        uiState.items.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(R.color.line_light))
                        .height(1.dp),
                )
            }
            // Each lambda captures its own item, so the callbacks receive that row's AlarmItem
            // rather than an index.
            AlarmItemContainer(
                item.type,
                item.enabled,
                onClick = { onItemSelect(item) },
                onToggle = { onItemToggle(item) },
            )
        }
    }
}

/**
 * Title and description come from the type itself, while enabled only switches the icon and its
 * tint.
 */
@Composable
private fun AlarmItemContainer(
    type: AlarmNormalType,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    onToggle: () -> Unit = {},
) {
    // A tap anywhere in the row outside the icon calls onClick. The icon has its own clickable,
    // which handles its taps as onToggle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(color = colorResource(R.color.bg_content))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 13.dp)
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = type.title,
                style = AppTypo.Title5,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.g90),
            )
            Text(
                text = type.desc,
                style = AppTypo.Body3,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = colorResource(R.color.g50),
            )
        }

        // remember keeps one interaction source across recompositions, so the icon's ripple state
        // is not lost when enabled changes.
        val source = remember {
            MutableInteractionSource()
        }

        // The unbounded ripple lets the feedback spread past the icon's bounds. Because padding
        // comes after clickable, the 13dp on each side is part of the touch area, making it larger
        // than the 24dp drawable.
        Icon(
            painter = painterResource(if (enabled) R.drawable.ic24_l_alarm_fill else R.drawable.ic24_l_alarm_add),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    onClick = onToggle,
                    interactionSource = source,
                    indication = rememberRipple(
                        bounded = false,
                    ),
                )
                .background(colorResource(android.R.color.transparent))
                .padding(13.dp),
            tint = colorResource(if (enabled) R.color.brand else R.color.g40),
        )
    }
}
