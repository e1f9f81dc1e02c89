/*
 * Compose UI pieces for choosing assets: a one-line keyword search bar and a horizontal strip of
 * the assets already picked. KeywordInput keeps no text state of its own; the caller owns the
 * value and gets every edit through onValueChange, and the field asks for focus once when it first
 * enters composition. MultiAssetSelector draws a header with the selection count and a tappable
 * sort label, then one chip per item, and passes chip taps and sort taps back to the caller. It
 * draws nothing for an empty list, and can scroll the strip to its last chip when the list
 * changes.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserItem

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KeywordInput(
    value: String,
    onValueChange: (String) -> Unit,
    onMicClick: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the launch effect and the clear
    // button both target the same field.
    val focusRequester = remember { FocusRequester() }
    // This can be null, which is why the clear handler calls show() with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(colorResource(id = R.color.g10))
            .padding(horizontal = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the row width left over after the spacer and the trailing
        // icon.
        TypoTextField(
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .height(24.dp)
                .focusRequester(focusRequester),
            singleLine = true,
        ) {
            // The hint sits in the same Box as the field content and shows only while value is
            // empty, so typing one character hides it.
            Box(contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) {
                    TypoText(
                        text = "종목명·초성·코드·심볼 검색",
                        style = AppTypo.Body1,
                        color = colorResource(R.color.g40),
                    )
                }
                // it() is the content TypoTextField passes into this lambda; the Box only lays the
                // hint around it.
                it()
            }
        }

        Spacer(Modifier.width(12.dp))

        // The trailing icon depends on emptiness: the mic shows for "" and the clear icon shows
        // for "ab".
        if (value.isEmpty()) {
            Icon(
                painterResource(R.drawable.ic24_l_mic_fill),
                null,
                Modifier.appIconButton(onClick = onMicClick),
                colorResource(R.color.g50)
            )
        } else {
            // Clearing sends "" through onValueChange instead of changing state here. It then
            // refocuses the field and reopens the keyboard so the user can type again at once.
            Icon(
                painterResource(R.drawable.ic16_m_close),
                null,
                Modifier.appIconButton(
                    onClick = {
                        onValueChange("")
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                ),
                colorResource(R.color.g50)
            )
        }
    }
    // The key is the remembered requester, which never changes, so focus is requested once on
    // first composition and not on every recomposition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}

@Composable
fun MultiAssetSelector(
    items: List<AssetChooserItem>,
    scrollToLast: Boolean,
    keyword: String,
    onItemClick: (AssetChooserItem) -> Unit,
    onSortClick: () -> Unit,
) {
    // The early return skips the header, the strip and the divider. It also keeps items.lastIndex
    // at 0 or more whenever the scroll effect runs.
    if (items.isEmpty()) return
    Column {
        Column(Modifier.padding(horizontal = 13.dp)) {
            Row(
                Modifier.height(46.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TypoText(
                    text = "선택 종목",
                    style = AppTypo.Title5,
                    color = colorResource(R.color.g90)
                )
                Spacer(Modifier.width(5.dp))
                // Shows the raw count, so three items show "3" in the brand color.
                TypoText(
                    text = "${items.size}",
                    style = AppTypo.Title5,
                    color = colorResource(R.color.brand),
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.weight(1f))
                // The keyword text is the sort control and its taps go to onSortClick. The arrow
                // icon beside it has no click handler of its own.
                TypoText(
                    text = keyword,
                    style = AppTypo.Body2,
                    color = colorResource(R.color.g60),
                    modifier = Modifier.clickable(onClick = onSortClick)
                )
                Spacer(Modifier.width(5.dp))
                Icon(
                    painterResource(R.drawable.icon_sp_sorting_arrow),
                    null,
                    tint = colorResource(R.color.g60)
                )
            }
            // The state is created outside LazyRow so the effect below can drive its scrolling.
            val listState = rememberLazyListState()
            LazyRow(
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole chip is the click target and passes its item to onItemClick. The close
                // icon inside it has no separate handler.
                items(items) { item ->
                    Row(
                        Modifier
                            .height(32.dp)
                            .background(
                                colorResource(R.color.g10),
                                RoundedCornerShape(100)
                            )
                            .clickable { onItemClick(item) }
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null suffix is treated as empty, so label "A" with suffix null shows
                        // "A", and with suffix "B" shows "AB".
                        TypoText(
                            text = item.label + (item.labelSuffix ?: ""),
                            style = AppTypo.Body2,
                            color = colorResource(R.color.g60),
                            maxLines = 1
                        )
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            painterResource(R.drawable.ic12_s_close),
                            null,
                            tint = colorResource(R.color.g50)
                        )
                    }
                }
            }
            // Bring the last chip into view whenever the selection changes
            LaunchedEffect(items) {
                // The effect restarts when items changes and does nothing when scrollToLast is
                // false. With four items it animates to index 3.
                if (scrollToLast) listState.animateScrollToItem(items.lastIndex)
            }
        }
        Spacer(Modifier.height(16.dp))
        // The 10dp divider, in the ground background color, sets this block apart from the content
        // below.
        Divider(
            thickness = 10.dp,
            color = colorResource(id = R.color.bg_ground)
        )
    }
}
