package com.torlavia.stockplus.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import shared.SettingItem

/**
 * The settings list: the view model's rows, top to bottom. A tap on a row goes to onClickItem and a
 * tap on its help mark to onClickHelp; the screen changes no row itself. The rows that carry a help
 * mark are the toggles the view model sets apart with showDivider, the toggles with a description,
 * and the value rows marked action. While the state names a row to scroll to, the list scrolls to
 * it once that row is present.
 */
@Composable
fun MoreSettingScreen(
    viewModel: MoreSettingViewModel,
    onClickItem: (SettingItem) -> Unit,
    onClickHelp: (SettingItem) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()

    val scrollIndex = if (state.scrollToId > 0) state.items.indexOfFirst { it.id == state.scrollToId } else -1
    LaunchedEffect(scrollIndex) {
        if (scrollIndex >= 0) listState.animateScrollToItem(scrollIndex)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bg_content)),
        state = listState,
    ) {
        items(items = state.items, key = { it.id }) { item ->
            when (item) {
                is SettingItem.Header -> HeaderRow(item)
                is SettingItem.Toggle -> ToggleRow(item, onClickItem, onClickHelp)
                is SettingItem.Value -> ValueRow(item, onClickItem, onClickHelp)
            }
        }
    }
}

@Composable
private fun HeaderRow(item: SettingItem.Header) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.g10))
            .padding(horizontal = 13.dp)
            .height(37.dp),
    ) {
        Text(
            text = item.title,
            fontSize = AppTypo.Body2.fontSize.sp,
            color = colorResource(id = R.color.g90),
            modifier = Modifier.align(Alignment.CenterStart),
        )
    }
}

@Composable
private fun ToggleRow(
    item: SettingItem.Toggle,
    onClick: (SettingItem) -> Unit,
    onHelp: (SettingItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.isEnabled, onClick = { onClick(item) })
            .padding(horizontal = 13.dp, vertical = 13.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RowTitle(item.title, item.isEnabled)
            if (item.showDivider || item.description != null) {
                HelpMark { onHelp(item) }
            }
            if (item.showBadge) {
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(6.dp)
                        .background(colorResource(id = R.color.red), CircleShape),
                )
            }
            Spacer(modifier = Modifier.weight(1F))
            // The row itself takes the tap; the mark only shows the state, dimmed while disabled.
            Icon(
                painter = painterResource(
                    id = if (item.isChecked) R.drawable.ic24_l_check_circle_fill else R.drawable.ic24_l_circle,
                ),
                contentDescription = null,
                modifier = Modifier.alpha(if (item.isEnabled) 1.0f else 0.3f),
                tint = colorResource(id = if (item.isChecked) R.color.brand else R.color.g30),
            )
        }
        if (item.showReason && item.reason != null) {
            Text(
                text = item.reason,
                fontSize = AppTypo.Body2.fontSize.sp,
                color = colorResource(id = R.color.brand),
            )
        }
        if (item.isHelpExpanded && item.description != null) {
            Text(
                text = item.description,
                fontSize = AppTypo.Body2.fontSize.sp,
                color = colorResource(id = R.color.g60),
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
    if (item.showDivider) {
        Divider(color = colorResource(id = R.color.g10))
    }
}

@Composable
private fun ValueRow(
    item: SettingItem.Value,
    onClick: (SettingItem) -> Unit,
    onHelp: (SettingItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.isEnabled, onClick = { onClick(item) })
            .padding(horizontal = 13.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowTitle(item.title, item.isEnabled)
        if (item.action) {
            HelpMark { onHelp(item) }
        }
        Spacer(modifier = Modifier.weight(1F))
        if (item.value != null) {
            Text(
                text = item.value,
                fontSize = AppTypo.Body2.fontSize.sp,
                color = colorResource(id = if (item.isEnabled) R.color.g60 else R.color.g40),
            )
        }
        if (item.clickable) {
            Icon(
                painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp),
                tint = colorResource(id = R.color.g40),
            )
        }
    }
}

@Composable
private fun RowTitle(title: String, enabled: Boolean) {
    Text(
        text = title,
        fontSize = AppTypo.Body1.fontSize.sp,
        color = colorResource(id = if (enabled) R.color.g90 else R.color.g40),
    )
}

@Composable
private fun HelpMark(onClick: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic16_m_help),
        contentDescription = null,
        modifier = Modifier
            .padding(6.dp)
            .clickable(onClick = onClick),
        tint = colorResource(id = R.color.g50),
    )
}
