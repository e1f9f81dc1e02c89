/*
 * Renders a settings screen as one lazy list made of section headers, tappable value rows and
 * toggle rows. Root collects the view model's UI state, joins its sections with the caller's extra
 * items, and hands that list and any pending scroll target to SettingList. SettingList scrolls to
 * the target once and reports it through onScrolled so the model can clear it. It then picks a row
 * composable for each item type and places dividers between neighbours of the same type. Row taps
 * and help taps go back to the caller through onItemClick and onItemCheck, and none of these
 * composables keeps its own selection state.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.setting.MoreSettingViewModel

import kotlinx.coroutines.coroutineScope
import shared.SettingItem

/**
 * The model defaults to viewModel(), which returns the instance scoped to the current
 * ViewModelStoreOwner, so recompositions keep reading the same uiState flow.
 */
@Composable
fun Root(
    model: MoreSettingViewModel = viewModel(),
    onBack: () -> Unit,
    onAction: () -> Unit,
    onItemClick: (model: SettingItem) -> Unit,
    onItemCheck: (model: SettingItem) -> Unit,
    settingItems: List<SettingItem>,
) {
    Scaffold(
        topBar = {
            ToolbarStandard(
                title = "설정",
                elevation = 0.dp,
                showBackButton = true,
                onBackClick = onBack,
                onActionClick = onAction,
            )
        },
    ) { paddingValues ->

        val state by model.uiState.collectAsState()

        // The Scaffold padding is applied before fillMaxSize so the list starts below the toolbar
        // instead of under it.
        val modifier =
            Modifier
                .padding(paddingValues)
                .fillMaxSize()

        // The list is rebuilt on each new uiState. For example, 0 sections and 3 extra items gives
        // an empty list, while 2 sections and 3 extra items gives 5 rows in that order.
        SettingList(
            modifier =
                modifier.pointerInput(Unit) {
                    awaitPointerEventScope {
                    }
                },
            // The extra items are only appended once the sections are loaded
            settingItems = state.sections + if (state.sections.isNotEmpty()) settingItems else emptyList(),
            onItemClick = onItemClick,
            onItemCheck = onItemCheck,
            scrollToId = state.scrollToId,
            onScrolled = { model.clearScrollToId() },
        )
    }
}

/**
 * A scrollToId of 0 or less means no scroll is pending, and the default is -1.
 */
@Composable
fun SettingList(
    modifier: Modifier = Modifier,
    settingItems: List<SettingItem> = emptyList(),
    onItemClick: (model: SettingItem) -> Unit,
    onItemCheck: (model: SettingItem) -> Unit,
    scrollToId: Int = -1,
    onScrolled: () -> Unit = {},
) {
    val scrollableState = rememberLazyListState()

    // The id lookup runs on every recomposition while a target is set. The effect below is keyed
    // on the index it finds, so it restarts only when that index changes.
    if (scrollToId > 0) {
        val index = settingItems.indexOfFirst { it.id() == scrollToId }
        LaunchedEffect(index) {
            // If the target id is not in the list yet, the effect ends without scrolling. It
            // launches again once a later list puts the item at a real index, for example 7.
            if (index == -1) return@LaunchedEffect
            coroutineScope {
                scrollableState.animateScrollToItem(index)
                // onScrolled runs only after the animation completes. Root uses it to clear the
                // target, which drops this block from composition so the scroll does not repeat.
                onScrolled()
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        state = scrollableState,
    ) {
        // Keys come from id(), so ids must be unique across the whole joined list, because
        // LazyColumn rejects duplicate keys. contentType groups rows by class so compositions are
        // reused only between rows of the same kind.
        itemsIndexed(
            items = settingItems,
            key = { _, item -> item.id() },
            contentType = { _, item -> item.javaClass.simpleName },
        ) { _, item ->
            val isLastChild =
                if (settingItems.lastIndex > settingItems.indexOf(item)) {
                    // A row counts as last in its run when the next item has a different class or
                    // there is no next item. For Header, Value, Value, Toggle, the first Value
                    // gets a divider, while the second Value and the Toggle do not. indexOf
                    // matches by equality, so equal items resolve to the first match.
                    settingItems[settingItems.indexOf(item) + 1].javaClass.simpleName !=
                        item.javaClass.simpleName
                } else {
                    true
                }
            // The divider is a lambda so both row branches can draw the same full-width line after
            // their content.
            val divider = @Composable {
                StockHorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
            when (item) {
                is SettingItem.Value -> {
                    // A tap on the row goes to onItemClick, but a tap on its help icon goes to
                    // onItemCheck.
                    ClickItem(
                        item = item,
                        onClick = onItemClick,
                        onHelp = onItemCheck,
                    )
                    if (!isLastChild) {
                        divider()
                    }
                }

                is SettingItem.Toggle -> {
                    // For toggles, both the row tap and the help tap go to onItemCheck, so the
                    // caller has to tell them apart from the item's own state.
                    CheckItem(
                        item = item,
                        onClick = onItemCheck,
                        onHelp = onItemCheck,
                    )
                    if (!isLastChild) {
                        divider()
                    }
                }

                is SettingItem.Header -> {
                    // Headers never draw a divider, whatever follows them.
                    SectionItem(
                        item = item,
                    )
                }
            }
        }
    }
}

@Composable
fun SectionItem(item: SettingItem.Header) {
    // The header has a fixed 37dp height and a g10 background, and its title is centred vertically
    // at the start edge.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.g10))
                .padding(horizontal = 13.dp)
                .height(37.dp),
    ) {
        StockText(
            text = item.title,
            style = AppTypo.Body2,
            color = colorResource(id = R.color.g90),
            modifier = Modifier.align(Alignment.CenterStart),
        )
    }
}

@Composable
fun ClickItem(
    item: SettingItem.Value,
    onClick: (model: SettingItem) -> Unit,
    onHelp: (model: SettingItem) -> Unit,
) {
    // Both branches place clickable before background and padding, so the whole padded row takes
    // the tap. The only difference is whether the default press indication is shown.
    val modifier =
        if (item.useRipple) {
            Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = item.enabled,
                    onClick = { onClick(item) },
                )
                .background(colorResource(id = R.color.bg_content))
                .padding(horizontal = 13.dp, vertical = 13.dp)
        } else {
            // indication = null removes the press feedback. An explicit interactionSource is
            // required with it, and it is remembered so it survives recomposition.
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = item.enabled,
                    onClick = { onClick(item) },
                )
                .background(colorResource(id = R.color.bg_content))
                .padding(horizontal = 13.dp, vertical = 13.dp)
        }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the item is disabled, the title switches to g40 and the clickable above ignores
        // taps.
        StockText(
            text = item.title,
            style = AppTypo.Body1,
            color = colorResource(id = if (item.enabled) R.color.g90 else R.color.g40),
            fontWeight = if (item.bold) FontWeight.Bold else null,
        )
        // The help icon has its own clickable with a 12dp unbounded ripple. Taps on it are handled
        // by this inner clickable rather than the row's.
        if (item.showHelp) {
            val interactionSource = remember { MutableInteractionSource() }
            val indication = rememberRipple(bounded = false, radius = 12.dp)
            Icon(
                painter = painterResource(id = R.drawable.ic16_m_help),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(6.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            role = Role.Button,
                            onClick = {
                                onHelp(item)
                            },
                        ),
                tint = colorResource(id = R.color.g50),
            )
        }
        // The weighted spacer takes the leftover width, which pushes the subtitle and the arrow to
        // the end edge.
        Spacer(modifier = Modifier.weight(1F))
        if (item.subtitle != null) {
            StockText(
                text = item.subtitle,
                style = AppTypo.Body2,
                color =
                    if (item.subtitleColor > 0) {
                        (colorResource(id = item.subtitleColor))
                    } else {
                        (colorResource(id = if (item.enabled) R.color.g60 else R.color.g40))
                    },
            )
        }
        if (item.showArrow) {
            Icon(
                painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp),
                tint = (colorResource(id = R.color.g40)),
            )
        }
    }
}

@Composable
fun CheckItem(
    item: SettingItem.Toggle,
    onClick: (model: SettingItem) -> Unit,
    onHelp: (model: SettingItem) -> Unit,
) {
    // The clickable wraps the whole column, so taps on the subtitle line or near the help popup
    // area also toggle the item.
    val modifier =
        Modifier
            .fillMaxWidth()
            .clickable(
                enabled = item.enabled,
                onClick = { onClick(item) },
            )
            .background(
                if (item.checked) {
                    colorResource(id = R.color.bg_brand)
                } else {
                    Color.Transparent
                }.compositeOver(colorResource(id = R.color.bg_content)),
            )
            .padding(horizontal = 13.dp, vertical = 13.dp)

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StockText(
                text = item.title,
                style = AppTypo.Body1,
                color = colorResource(id = if (item.enabled) R.color.g90 else R.color.g40),
            )

            if (item.showHelp) {
                val interactionSource = remember { MutableInteractionSource() }
                val indication = rememberRipple(bounded = false, radius = 12.dp)
                Icon(
                    painter = painterResource(id = R.drawable.ic16_m_help),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(6.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = indication,
                                role = Role.Button,
                                onClick = {
                                    onHelp(item)
                                },
                            ),
                    tint = colorResource(id = R.color.g50),
                )
            }
            Spacer(modifier = Modifier.weight(1F))

            // The icon follows selected, while the background above follows checked, so the two
            // flags can differ.
            Icon(
                painter =
                    painterResource(
                        id =
                            if (item.selected) {
                                R.drawable.ic24_l_check_circle_fill
                            } else {
                                R.drawable.ic24_l_circle
                            },
                    ),
                contentDescription = null,
                modifier =
                    Modifier.alpha(
                        if (item.enabled) {
                            1.0f
                        } else {
                            0.3f
                        },
                    ),
                tint = colorResource(id = if (item.selected) R.color.brand else R.color.g30),
            )
        }
        item.subtitle?.let {
            // The subtitle appears in brand colour only while the item is enabled and not
            // selected, as a second line under the row.
            if (item.enabled && !item.selected) {
                StockText(
                    text = it,
                    style = AppTypo.Body2,
                    color = colorResource(id = R.color.brand),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // The popup stays shown as long as showHelpText is true. Dismissal is only reported
        // through onHelp, so the caller must clear the flag to hide it, and a null helpText shows
        // empty.
        if (item.showHelpText) {
            HelpPopup(item.helpText ?: "") {
                onHelp(item)
            }
        }
    }
}

@Composable
private fun HelpPopup(
    text: String,
    onDismiss: () -> Unit,
) {
    // The popup is placed relative to the toggle's column, 32dp down, with that distance converted
    // to pixels by dpToPx. Being focusable lets back presses and outside taps reach
    // onDismissRequest.
    Popup(
        offset = IntOffset(0, dpToPx(32.dp).toInt()),
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true),
    ) {
        Box(
            modifier =
                Modifier
                    .padding(horizontal = 13.dp)
                    .background(
                        color = colorResource(id = R.color.bg_content_elevated),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.g50),
                        shape = RoundedCornerShape(8.dp),
                    ).dismissOnClick(onDismiss)
                    .padding(20.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Giving the text weight 1 means long help text wraps instead of pushing the close
                // image out of the row.
                StockText(
                    text = text,
                    style = AppTypo.Body2,
                    color = colorResource(id = R.color.g60),
                    modifier = Modifier.weight(1F),
                )
                // The 10dp gap keeps wrapped text from touching the close image.
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.icon_add_item_guide_close),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.g50)),
                    contentDescription = null,
                )
            }
        }
    }
}
