/*
 * Builds the market-notification settings screen in Compose: a header row showing the alarm mode
 * as On, Off or blank, then a lazy list of signal rows. Each row has a round avatar, a title, a
 * description and a bell icon. Root reads the view model's state with lifecycle awareness through
 * the private renaming extensions below. It scrolls the list to the top whenever the alarmKinds
 * flow emits AlarmKind.Market. Every click is passed to a caller callback, and nothing here
 * changes the state, so a row's look changes only when the view model emits new items.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.request.RequestOptions
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.MarketNotificationSettingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** A market signal row as the setting screen shows it (the view model's [common.SignalItem]). */
typealias MarketNotificationItem = common.SignalItem

/**
 * Read-only renames of the signal fields. Each getter returns the underlying property on every
 * access, with no caching.
 */
private val MarketNotificationItem.imageUrl: String get() = avatarUrl
private val MarketNotificationItem.title: String get() = name
private val MarketNotificationItem.isAlarmOn: Boolean get() = subscribed

/** The view model's state under the screen's names: the alarm mode and the signal rows. */
private val MarketNotificationSettingViewModel.uiStateFlow get() = state
/**
 * Nullable on purpose: null means the mode is not known yet, and the header then shows an empty
 * string instead of On or Off.
 */
private val MarketNotificationSettingViewModel.UiState.alarmOn: Boolean? get() = allEnabled
private val MarketNotificationSettingViewModel.UiState.items: List<MarketNotificationItem> get() = signals

/** Signal avatars are shown round, like profile images. */
private fun profileImageTransformation(): com.bumptech.glide.load.Transformation<android.graphics.Bitmap> =
    com.bumptech.glide.load.resource.bitmap.CircleCrop()

/**
 * The model parameter defaults to viewModel() for the nearest ViewModelStoreOwner. Because
 * alarmKinds, which has no default, comes after it, callers that skip model must pass the later
 * arguments by name.
 */
@Composable
fun Root(
    model: MarketNotificationSettingViewModel = viewModel(),
    alarmKinds: Flow<AlarmKind>,
    onAlarmModeClick: () -> Unit,
    onItemClick: (MarketNotificationItem) -> Unit,
    onAlarmToggle: (MarketNotificationItem) -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED, and recomposes Root on each new
    // state.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()

    // Shared by the LazyColumn and the scroll-to-top effect. It is remembered, so the scroll
    // position survives recomposition.
    val listState = rememberLazyListState()

    // Tied to this composition, so any pending scroll is cancelled when Root leaves.
    val scope = rememberCoroutineScope()

    // Scroll the list back to the top whenever a market alarm kind is emitted
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so collection starts once when Root enters composition and
        // stops when it leaves. Emissions of other alarm kinds are dropped by the filter.
        alarmKinds
            .filter { alarmKind ->
                alarmKind == AlarmKind.Market
            }
            .collectLatest {
                // The scroll runs in its own coroutine, so the collector block returns at once.
                // Each Market emission then starts a jump, without animation, to index 0, the
                // first row with its top gap.
                scope.launch {
                    listState.scrollToItem(0)
                }
            }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The whole 48dp header is one tap target for onAlarmModeClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(R.color.bg_content))
                .clickable(onClick = onAlarmModeClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes all remaining width, which pushes the value text and the arrow to
            // the end.
            TypoText(
                text = "증시동향 알림 모드",
                typo = AppTypo.Body1,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 13.dp)
                ,
                color = colorResource(R.color.g90)
            )
            TypoText(
                text = when (uiState.alarmOn) {
                    true -> "On"
                    false -> "Off"
                    else -> ""
                },
                typo = AppTypo.Body2,
                modifier = Modifier
                    .padding(start = 10.dp)
                ,
                color = colorResource(R.color.g60)
            )
            Icon(
                modifier = Modifier
                    .padding(end = 13.dp)
                ,
                painter = painterResource(R.drawable.ic16_m_arrow_right),
                tint = colorResource(R.color.g40),
                contentDescription = null,
            )
        }

        // With no items, the LazyColumn is left out entirely, so neither the gaps nor the dividers
        // are drawn.
        if (uiState.items.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
            ) {
                // Separators depend on position. The first row gets a 10dp ground-coloured gap
                // above it, and the last row gets one below it. Every other row is followed by a
                // 1dp divider. For example, three items give: gap, row, divider, row, divider,
                // row, gap. A single item is both first and last, so it gets a gap on each side.
                itemsIndexed(uiState.items) { index, item ->
                    if (index == 0) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(R.color.bg_ground))
                                .height(10.dp)
                        )
                    }

                    MarketNotificationSettingItemView(
                        item = item,
                        onItemClick = onItemClick,
                        onAlarmToggle = onAlarmToggle,
                    )
                    if (index == uiState.items.size - 1) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(R.color.bg_ground))
                                .height(10.dp)
                        )
                    } else {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(R.color.line_light))
                                .height(1.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both callbacks default to no-ops, so the row can be used without handlers.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MarketNotificationSettingItemView(
    item: MarketNotificationItem,
    onItemClick: (MarketNotificationItem) -> Unit = {},
    onAlarmToggle: (MarketNotificationItem) -> Unit = {},
) {
    // clickable comes first in the chain, so the tap area covers the full 76dp row. background
    // comes before padding, so the colour fills the row including the 13dp start inset.
    Row(
        modifier = Modifier
            .clickable {
                onItemClick(item)
            }
            .fillMaxWidth()
            .height(76.dp)
            .background(colorResource(R.color.bg_content))
            .padding(start = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loads the avatar URL into a 50dp box. The same default profile drawable shows while
        // loading and on failure. The request is given CircleCrop through
        // profileImageTransformation.
        GlideImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
            ,
            contentScale = ContentScale.Fit,
            loading = placeholder(R.drawable.img_profile_default),
            failure = placeholder(R.drawable.img_profile_default),
            requestBuilderTransform = { request ->
                request.apply(RequestOptions().transform(profileImageTransformation()))
            },
        )

        // weight(1f) lets the text column fill the space between the avatar and the bell.
        // wrapContentSize(CenterStart) keeps the two lines vertically centred at the start.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterStart)
                .padding(start = 10.dp)
        ) {
            TypoText(
                text = item.title,
                typo = AppTypo.Title5,
                color = colorResource(R.color.g90)
            )
            TypoText(
                text = item.description,
                typo = AppTypo.Body3,
                modifier = Modifier
                    .padding(top = 2.dp)
                ,
                color = colorResource(R.color.g50)
            )
        }

        // Remembered so the bell keeps one interaction source across recompositions. This separate
        // clickable handles taps on the bell, so they call onAlarmToggle.
        val iconInteractionSource = remember { MutableInteractionSource() }

        // The padding sits after clickable, so the 13dp on each side is part of the bell's touch
        // area. rememberRipple(false) draws an unbounded ripple. isAlarmOn selects a filled,
        // brand-tinted bell when subscribed and a grey add-alarm bell otherwise.
        Icon(
            modifier = Modifier
                .clickable(
                    interactionSource = iconInteractionSource,
                    indication = rememberRipple(false),
                    onClick = {
                        onAlarmToggle(item)
                    }
                )
                .background(colorResource(android.R.color.transparent))
                .padding(13.dp)
            ,
            painter = painterResource(if (item.isAlarmOn) R.drawable.ic24_l_alarm_fill else R.drawable.ic24_l_alarm_add),
            tint = colorResource(if (item.isAlarmOn) R.color.brand else R.color.g40),
            contentDescription = null,
        )
    }
}
