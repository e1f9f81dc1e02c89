/*
 * Compose UI for a table of investor trading figures, with one row per investor type and columns
 * for individual, foreign and institutional values. The isAmount flag picks whether amounts or
 * quantities are shown. ScrollScreen builds a LazyColumn of ScrollItem rows followed by
 * ScrollFooter, and ScrollHeader draws the column titles as a separate composable. Header and rows
 * line up only because both use the same layout: a fixed 81dp label cell, then three weight-1
 * cells, each followed by an 8dp spacer. isAmount and the click handlers come in as parameters, so
 * nothing here holds state.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.component.DrawBorder
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToLong
import o.TypoText as AppText
import realtime.changeColorRes as valueColorRes

@Composable
fun ScrollScreen(
    modifier: Modifier,
    isAmount: Boolean,
    items: ImmutableList<InvestorTrendItem>,
    onClick: () -> Unit,
) {
    // Rows are keyed by investorType, so each type may appear at most once in items, because
    // Compose rejects duplicate keys in a lazy list. The keys also keep each row's identity when
    // the list is replaced or reordered.
    LazyColumn(modifier = modifier) {
        items(
            count = items.size,
            key = { items[it].investorType },
        ) { index ->
            ScrollItem(item = items[index], isAmount = isAmount)
        }
        // The footer is one trailing item, so it scrolls with the rows and still appears when
        // items is empty.
        item {
            ScrollFooter(onClick = onClick)
        }
    }
}

/**
 * Header row that mirrors ScrollItem's column layout. Tapping the first cell calls onClick, and
 * that cell's caption follows isAmount.
 */
@Composable
fun ScrollHeader(
    isAmount: Boolean,
    onClick: () -> Unit,
) {
    val lineColor = colorResource(R.color.line_light)

    // Lines on both top and bottom over a g10 fill. Item rows draw only a bottom line, so the
    // header's bottom line sits directly above the first row.
    val bDrawModifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.g10))
        .drawBorder(lineColor, 1.dp, DrawBorder.Direction.Top)
        .drawBorder(lineColor, 1.dp, DrawBorder.Direction.Bottom)

    Row(
        modifier = bDrawModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 81dp width matches ScrollItem's label cell so the value columns align. The whole
        // cell is the tap target, not just the icon.
        Box(
            modifier = Modifier
                .size(81.dp, 34.dp)
                .clickable { onClick.invoke() },
            contentAlignment = Alignment.TopStart,
        ) {
            // The caption switches between the amount-in-millions label and the quantity label,
            // matching the divisor that ScrollItem applies.
            AppText(
                text = if (isAmount) {
                    "금액(백만)"
                } else {
                    "수량"
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterStart),
                color = colorResource(R.color.g50),
                typo = AppTypo.Body3,
            )

            Icon(
                modifier = Modifier.align(Alignment.BottomEnd),
                painter = painterResource(R.drawable.ic12_s_arrow_change_fill),
                contentDescription = null,
                tint = colorResource(R.color.g50),
            )
        }

        // Three titles in the same order as ScrollItem's personal, foreign and institution values.
        // Each takes weight 1 and is right-aligned like the numbers below it.
        listOf("개인", "외국인", "기관").forEach { colName ->
            AppText(
                text = colName,
                modifier = Modifier
                    .height(34.dp)
                    .weight(1f)
                    .wrapContentSize(Alignment.CenterEnd),
                color = colorResource(R.color.g50),
                typo = AppTypo.Body3,
            )
            // This trailing 8dp gap mirrors the spacer after each value in ScrollItem, so the
            // right edges of titles and numbers match.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Footer after the last row: a full-width detail button that calls onClick, followed by notes on
 * the units used for quantities.
 */
@Composable
fun ScrollFooter(onClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .height(44.dp)
                .fillMaxWidth()
                .background(
                    colorResource(R.color.btn_g10),
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    onClick.invoke()
                },
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = "상세보기",
                typo = AppTypo.Body2,
                color = colorResource(R.color.g90),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        AppText(
            modifier = Modifier.padding(start = 13.dp),
            text = "단위기준 (수량)",
            typo = AppTypo.Body3,
            color = colorResource(R.color.g60),
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        DotText(text = "코스피, 코스닥: 천주")
        Spacer(modifier = Modifier.height(4.dp))
        DotText(text = "선물, 콜옵션, 풋옵션, 미니선물, 미니콜옵션, 미니풋옵션, 주식선물: 계약")
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Bullet line made of a 4dp round dot, a 10dp gap, then the text.
 */
@Composable
private fun DotText(
    text: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With Top alignment, the 8dp top padding puts the dot beside the first text line. It
        // stays there when long text, such as the second unit note, wraps.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(4.dp)
                .background(colorResource(id = R.color.g50), shape = CircleShape)
        )
        Spacer(modifier = Modifier.width(10.dp))
        AppText(
            text = text,
            color = colorResource(R.color.g60),
            typo = AppTypo.Body3,
        )
    }
}

/**
 * One table row for item. Each of the three values is divided by divisor, rounded to a whole
 * number and formatted. Its colour comes from valueColorRes with the same divisor.
 */
@Composable
fun ScrollItem(
    item: InvestorTrendItem,
    isAmount: Boolean,
) {
    val lineColor = colorResource(R.color.line_light)

    val bDrawModifier = Modifier
        .fillMaxWidth()
        .drawBorder(lineColor, 1.dp, DrawBorder.Direction.Bottom)

    // Amounts are shown in millions, quantities in the unit of the investor type
    val divisor = if (isAmount) {
        // Example: an amount of 2,345,678,000 becomes 2345.678 and rounds to 2346. roundToLong
        // rounds halves toward positive infinity, so -1,500,000 shows as -1, not -2.
        1_000_000.0
    } else {
        // Quantities use a divisor taken from the item's investor type, so different types can be
        // scaled differently.
        item.investorType.divisorOf()
    }

    Row(
        modifier = bDrawModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A fixed 81x40dp cell, matching the header's 81dp first cell.
        AppText(
            text = item.investorType.labelOf(),
            typo = AppTypo.Body2Short,
            modifier = Modifier
                .size(81.dp, 40.dp)
                .padding(horizontal = 8.dp)
                .wrapContentSize(Alignment.CenterStart),
            color = colorResource(R.color.g90),
        )

        (if (isAmount) item.personalAmount else item.personalQuantity).let { value ->
            AppText(
                text = (value / divisor).roundToLong().formatNumber(),
                typo = AppTypo.Body2Short,
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f)
                    .wrapContentSize(Alignment.CenterEnd),
                color = colorResource(id = value.valueColorRes(divisor)),
            )
        }
        // Each value cell is followed by the same 8dp spacer as in the header. Changing either
        // side alone misaligns the columns.
        Spacer(modifier = Modifier.width(8.dp))

        (if (isAmount) item.foreignAmount else item.foreignQuantity).let { value ->
            AppText(
                text = (value / divisor).roundToLong().formatNumber(),
                typo = AppTypo.Body2Short,
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f)
                    .wrapContentSize(Alignment.CenterEnd),
                color = colorResource(id = value.valueColorRes(divisor)),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))

        (if (isAmount) item.institutionAmount else item.institutionQuantity).let { value ->
            AppText(
                text = (value / divisor).roundToLong().formatNumber(),
                typo = AppTypo.Body2Short,
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f)
                    .wrapContentSize(Alignment.CenterEnd),
                color = colorResource(id = value.valueColorRes(divisor)),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
