/*
 * Builds the customer-service screen in Jetpack Compose: a Scaffold with a back-enabled app bar
 * over one scrolling column. The column stacks a fixed contact panel, a fixed banner row, and then
 * a list read from the view model, where Header entries become section titles and Menu entries
 * become channel rows. Every user action leaves through a callback parameter, so the screen keeps
 * no state of its own beyond the scroll position, and the caller decides what each tap does.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.cs.CallCenterViewModel
import com.torlavia.stockplus.ui.cs.ContactType
import common.Item as CallCenterItem

/**
 * Every callback defaults to an empty lambda, so a caller that omits one gets a tap that does
 * nothing; the default model comes from viewModel(), which ties it to the current
 * ViewModelStoreOwner.
 */
@Composable
fun CallCenterScreen(
    model: CallCenterViewModel = viewModel(),
    onBack: () -> Unit = {

    },
    onTopBarAction: () -> Unit = {

    },
    onContactClick: (ContactType) -> Unit = {

    },
    onBlindClick: () -> Unit = {

    },
    onItemClick: (CallCenterItem) -> Unit = {

    },
    onItemAction: (CallCenterItem) -> Unit = {

    }
) {
    // The app bar is drawn with zero elevation, and its back and action taps are forwarded
    // unchanged to onBack and onTopBarAction.
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(id = R.string.service_center_title),
                elevation = 0.dp,
                showBack = true,
                onBack = onBack,
                onAction = onTopBarAction
            )
        }
    ) {
        // verticalScroll is placed before padding(it), so the Scaffold's inner padding becomes
        // part of the scrolled content and moves with it instead of shrinking the scroll viewport.
        Column(
            Modifier
                .pointerInput(Unit) { detectTapGestures() }
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(it),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The two fixed panels always come first, each followed by a 10dp gap, before any list
            // entry is drawn.
            CustomerServiceLayout(onContactClick = onContactClick)
            Spacer(modifier = Modifier.height(10.dp))
            BlindCsLayout(onClick = { onBlindClick() })
            Spacer(modifier = Modifier.height(10.dp))
            // Entries are drawn in list order; the index i is kept so that the header gap and the
            // divider check can look at the entry's position and at the entry after it.
            model.items.value.forEachIndexed { i, item ->
                when (item) {
                    is CallCenterItem.Menu if item.showArrow -> {
                        ChannelItem(
                            item = item,
                            onItemClick = onItemClick,
                            onItemAction = onItemAction
                        )
                    }

                    is CallCenterItem.Menu -> {
                        ChannelItem(
                            item = item,
                            onItemClick = onItemClick,
                            onItemAction = onItemAction
                        )
                    }

                    is CallCenterItem.Header -> {
                        // A header at index 0 gets no extra gap, because the 10dp spacer after the
                        // banner already separates it from the panels above.
                        if (i > 0)
                            Spacer(modifier = Modifier.height(10.dp))

                        ChannelSection(item)
                    }
                }
                // A divider is drawn only between two adjacent non-header entries. For [Header,
                // Menu, Menu, Header, Menu], only index 1 gets one: index 2 is followed by a
                // Header, index 3 is itself a Header, and index 4 has no next entry because
                // getOrNull returns null.
                val next = model.items.value.getOrNull(i + 1)
                if (next != null && next !is CallCenterItem.Header && item !is CallCenterItem.Header)
                    Divider(color = colorResource(id = R.color.line_light))
            }
        }
    }
}

/**
 * Draws one contact shortcut as a 28dp icon tinted g60 above a centered label. This function sets
 * no size, weight or click handler, so the caller's modifier must supply them.
 */
@Composable
private fun ContactItem(modifier: Modifier, text: String, @DrawableRes icon: Int) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = icon), contentDescription = null,
            modifier = Modifier
                .size(28.dp, 28.dp),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.g60))
        )
        Text(
            text = text, modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp), style = AppTypo.Body3, textAlign = TextAlign.Center,
            color = colorResource(id = R.color.g60)
        )
    }
}

@Composable
fun BlindCsLayout(onClick: () -> Unit = {}) {
    // The banner is a fixed 50dp strip on the bg_content background, and its children are aligned
    // to the top start.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(color = colorResource(id = R.color.bg_content))
    ) {
        // Because the middle text has weight(1f), the Row fills the full width and pushes the
        // arrow to the end. The clickable on the Row therefore covers the whole width of the
        // strip.
        Row(
            modifier = Modifier
                .clickable { onClick() }, Arrangement.Start, Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic24_l_eye_close), contentDescription = null,
                modifier = Modifier
                    .padding(start = 13.dp, top = 13.dp, end = 8.dp, bottom = 13.dp)
                    .align(alignment = Alignment.CenterVertically),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.g60))
            )
            Text(
                text = "잠깐! 종목 정보가 안보이시나요?",
                modifier = Modifier
                    .weight(weight = 1f)
                    .align(alignment = Alignment.CenterVertically),
                style = AppTypo.Body2,
                textAlign = TextAlign.Start,
                color = colorResource(id = R.color.g90)
            )
            Image(
                painter = painterResource(id = R.drawable.ic16_m_arrow_right), contentDescription = null,
                modifier = Modifier
                    .padding(start = 0.dp, top = 17.dp, end = 13.dp, bottom = 17.dp)
                    .align(alignment = Alignment.CenterVertically),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.g40))
            )
        }
    }
}

@Composable
fun CustomerServiceLayout(onContactClick: (ContactType) -> Unit = {}) {
    // The background sits on the outer Box, so the spacers inside the column are filled with
    // bg_content too.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.bg_content))
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "무엇을 도와드릴까요?",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp, vertical = 12.dp),
                style = AppTypo.Title5,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The four shortcuts each use weight(1f), so they split the width left after 4dp side
            // padding into equal quarters. On a 360dp-wide row that gives (360 − 8) / 4 = 88dp
            // each, and fillMaxHeight makes every tap target the full 56dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 4.dp), Arrangement.Center, Alignment.Top
            ) {
                // From left to right, the shortcuts report ContactType.FAQ, ONE_TO_ONE, CALL and
                // NOTICE to onContactClick.
                ContactItem(
                    Modifier
                        .fillMaxHeight()
                        .clickable { onContactClick(ContactType.FAQ) }
                        .weight(1f),
                    text = "FAQ", R.drawable.ic28_xl_help
                )
                ContactItem(
                    Modifier
                        .fillMaxHeight()
                        .clickable { onContactClick(ContactType.ONE_TO_ONE) }
                        .weight(1f),
                    text = "1:1 문의", R.drawable.ic28_xl_sms
                )
                ContactItem(
                    Modifier
                        .fillMaxHeight()
                        .clickable { onContactClick(ContactType.CALL) }
                        .weight(1f),
                    text = "전화 문의", R.drawable.ic28_xl_call
                )
                ContactItem(
                    Modifier
                        .fillMaxHeight()
                        .clickable { onContactClick(ContactType.NOTICE) }
                        .weight(1f),
                    text = "공지", R.drawable.ic28_xl_notice
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Box(Modifier.fillMaxWidth())
            // padding is applied before background, so the rounded g10 fill is inset 13dp from
            // each side instead of spanning the full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 13.dp)
                    .background(
                        colorResource(id = R.color.g10),
                        RoundedCornerShape(4.dp)
                    )
            ) {
                // The hours text is hard-coded rather than read from a string resource, and it is
                // centered inside the 44dp box.
                Text(
                    text = "운영시간 : 08:00~18:00 (주말, 공휴일 제외)",
                    fontSize = 13.dp.toSp(),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.g60)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
