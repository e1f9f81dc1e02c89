/*
 * Renders a 300dp-wide dialog body: a title bar, a scrollable middle, and a full-width confirm
 * button that calls the caller's onConfirm. The middle shows a heading, then a header with dotted
 * items, then up to two optional sections. Header, Item and DotItem are the building blocks that
 * Root stacks in that order.
 */
package sylevik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText
import o.PopupButton as DialogButton
import o.PopupTitle as DialogTitle

/**
 * A section appears only when both its header and its content are non-null. If either one is null,
 * the whole section is skipped. An empty items list still shows its header.
 */
@Composable
fun Root(title: String, heading: String, header: String, items: List<String>, subHeader: String?, subItem: String?, lastHeader: String?, lastItems: List<String>?, onConfirm: () -> Unit) {
    // Padding comes before background, so the 8dp side margins stay outside the coloured area. The
    // whole dialog takes 316dp of width in total.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(colorResource(id = R.color.bg_content_elevated))
            .width(300.dp)
            .wrapContentHeight()
    ) {
        DialogTitle(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp),
            title = title
        )
        // weight(1f, fill = false) lets this body take at most the height left over after the
        // title and button. Short content shrinks to fit. Tall content scrolls here, so the title
        // and button stay visible.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
        ) {
            TypoText(
                text = heading,
                typo = AppTypo.Body1,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = colorResource(id = R.color.g90)
            )
            Header(text = header)
            // Only index 0 is marked first. For example, three items get top gaps of 8dp, 4dp and
            // 4dp.
            items.forEachIndexed { i, item ->
                DotItem(
                    text = item,
                    isFirst = i == 0
                )
            }
            if (subHeader != null && subItem != null) {
                Header(text = subHeader)
                Item(text = subItem)
            }
            if (lastHeader != null && lastItems != null) {
                Header(text = lastHeader)
                lastItems.forEachIndexed { i, item ->
                    DotItem(
                        text = item,
                        isFirst = i == 0
                    )
                }
            }
            // The spacer sits inside the scrolling column, so the 28dp gap scrolls with the
            // content rather than staying fixed above the button.
            Spacer(
                modifier = Modifier
                    .height(28.dp)
            )
        }
        // onConfirm is passed straight through as the click handler. This composable does not
        // close itself.
        DialogButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = "확인",
            onClick = onConfirm
        )
    }
}

/**
 * The bold text and 20dp top gap set each section apart from the one above it.
 */
@Composable
fun Header(text: String) {
    TypoText(
        text = text,
        typo = AppTypo.Body1,
        modifier = Modifier
            .padding(top = 20.dp),
        fontWeight = FontWeight.Bold,
        color = colorResource(id = R.color.g90)
    )
}

/**
 * Used for the single optional sub item. It has no bullet and an 8dp top gap.
 */
@Composable
fun Item(text: String) {
    TypoText(
        text = text,
        typo = AppTypo.Body1,
        modifier = Modifier
            .padding(top = 8.dp),
        color = colorResource(id = R.color.g60)
    )
}

/**
 * A bullet row whose first entry gets a larger top gap than the rest.
 */
@Composable
fun DotItem(text: String, isFirst: Boolean = false) {
    Row(
        modifier = Modifier
            .padding(top = if (isFirst) 8.dp else 4.dp)
    ) {
        // The 4dp dot is centred in a 4x24dp slot. Because Row aligns to the top by default, the
        // dot stays level with the first 24dp of text even when the text wraps.
        Box(
            modifier = Modifier
                .size(4.dp, 24.dp)
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(4.dp)
                    .background(
                        color = colorResource(id = R.color.g60),
                        shape = CircleShape
                    )
            )
        }
        // Start padding after fillMaxWidth puts the 10dp gap inside the text's own width.
        TypoText(
            text = text,
            typo = AppTypo.Body1,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 10.dp),
            color = colorResource(id = R.color.g60)
        )
    }
}
