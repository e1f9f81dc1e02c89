/*
 * Draws the header strip shown above a captured chart from a CaptureChartViewModel.InfoState: the
 * price, the absolute change and the percentage change, all in the colour of the state's change
 * type, plus delay or closing-price status. NormalInfoView is a compact single-line bar.
 * CaptureInfoView adds an auto-sizing instrument name above the numbers and a right-hand column
 * holding the code, the status and the candle interval. Both views format numbers through the
 * state's own formatter and use the private DelayText and CandleTypeText helpers for the small
 * grey labels. Each formatted string is cached with remember, keyed on the one value it shows, so
 * it is formatted again only when that value changes.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.chart.ChartCandleType
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.post.chart.CaptureChartViewModel
import java.math.RoundingMode

@Composable
fun NormalInfoView(state: CaptureChartViewModel.InfoState) {
    // The modifier order matters here: the bar is fixed at 32dp after horizontal padding,
    // wrapContentHeight(Top) pins the content to the top of that box, and the final padding nudges
    // it down 2.5dp rather than centring it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content))
            .padding(horizontal = 13.dp)
            .height(32.dp)
            .wrapContentHeight(Alignment.Top)
            .padding(top = 2.5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // One colour is resolved once and shared by the price, change, icon and rate, so
                // all four always match the change type.
                val color = colorResource(state.changeType.toColorRes())
                TextComposables.Text(
                    text = remember(state.price) {
                        // A null price renders as empty text rather than removing the Text, so the
                        // spacers that follow are still laid out.
                        state.price?.let { state.formatter.format(it, false) }
                            ?: ""
                    },
                    style = AppTypo.Body1Short,
                    color = color,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.width(8.dp))
                TextComposables.Text(
                    text = remember(state.change) {
                        state.change?.let { state.formatter.format(it, false) }
                            ?: ""
                    },
                    style = AppTypo.Body1Short,
                    color = color
                )
                Spacer(Modifier.width(8.dp))
                // When iconRes returns null, neither the icon nor its 2dp trailing gap is drawn,
                // so the rate sits directly after the 8dp spacer.
                state.changeType.iconRes()?.let {
                    Icon(painterResource(it), null, tint = color)
                    Spacer(Modifier.width(2.dp))
                }
                TextComposables.Text(
                    text = remember(state.changeRate) {
                        // changeRate is scaled by 100 before formatting to two decimals with
                        // HALF_UP, so a rate of 0.0345 becomes 3.45 and is shown as "3.45%".
                        state.changeRate?.let { state.formatter.formatDecimal(it * 100, 2, RoundingMode.HALF_UP) + "%" }
                            ?: ""
                    },
                    style = AppTypo.Body1Short,
                    color = color
                )
                if (state.delayMinutes > 0 || state.isClosingPrice) {
                    // The weighted spacer absorbs the leftover width, which pushes the delay label
                    // to the far end of the row.
                    Spacer(Modifier.weight(1f))
                    // Passing false for isEnd selects CaptionShort, which sizes the label to match
                    // this bar.
                    DelayText(state.delayMinutes, state.isClosingPrice, false)
                }
            }
        }
    }
}

@Composable
fun CaptureInfoView(state: CaptureChartViewModel.InfoState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content))
            .padding(8.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name box is fixed at 32dp, allows two lines with an ellipsis, and is given its
            // styles from Body1 down to Caption. A null master yields an empty name.
            TextComposables.AutoSizeText(
                modifier = Modifier
                    .height(32.dp)
                    .padding(bottom = 3.dp)
                    .offset(y = 0.5.dp)
                    .wrapContentHeight(),
                text = state.master?.displayName() ?: "",
                styles = listOf(
                    AppTypo.Body1Short,
                    AppTypo.Body2Short,
                    AppTypo.Body3Short,
                    AppTypo.CaptionShort
                ), color = colorResource(
                    R.color.g90
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val color = colorResource(state.changeType.toColorRes())
                TextComposables.Text(
                    text = remember(state.price) {
                        state.price?.let { state.formatter.format(it, false) }
                            ?: ""
                    },
                    style = AppTypo.CaptionShort,
                    color = color,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.width(8.dp))
                TextComposables.Text(
                    text = remember(state.change) {
                        state.change?.let { state.formatter.format(it, false) }
                            ?: ""
                    },
                    style = AppTypo.CaptionShort,
                    color = color
                )
                Spacer(Modifier.width(8.dp))
                state.changeType.iconRes()?.let {
                    Icon(painterResource(it), null, tint = color)
                    Spacer(Modifier.width(2.dp))
                }
                TextComposables.Text(
                    text = remember(state.changeRate) {
                        state.changeRate?.let { state.formatter.formatDecimal(it * 100, 2, RoundingMode.HALF_UP) + "%" }
                            ?: ""
                    },
                    style = AppTypo.CaptionShort,
                    color = color
                )
            }
        }
        // The left column takes all remaining width through its weight, and this fixed 20dp gap
        // keeps the right-aligned column from touching it.
        Spacer(Modifier.width(20.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Crix masters carry their own display code; other masters provide it through code()
            val code: String = (if (state.master is CrixMaster) {
                state.master.displayCode
            } else {
                state.master?.code()
            }) ?: ""
            TextComposables.Text(
                text = code,
                style = AppTypo.ExtraShort,
                color = colorResource(R.color.g50)
            )
            // This uses the same condition as the compact bar, but isEnd is true here so the label
            // uses ExtraShort to match the code above it.
            if (state.delayMinutes > 0 || state.isClosingPrice) {
                Spacer(Modifier.height(2.dp))
                DelayText(state.delayMinutes, state.isClosingPrice, true)
            }
            // The interval label and its 2dp gap appear only when the state carries a candle type.
            if (state.candleType != null) {
                Spacer(Modifier.height(2.dp))
                CandleTypeText(state.candleType)
            }
        }
    }
}

@Composable
private fun DelayText(
    count: Int,
    isDelayed: Boolean,
    isEnd: Boolean
) {
    // The flag takes precedence over the count. With count 5 and the flag true, the fixed closing
    // label is shown. With count 5 and the flag false, the text is "5분 지연". With count 0 and the
    // flag false, the text is empty. Both callers in this file call it only when the count is
    // positive or the flag is set, so they never reach the empty branch.
    TextComposables.Text(
        text = if (isDelayed) {
            "종가"
        } else {
            if (count > 0) {
                "${count}분 지연"
            } else {
                ""
            }
        },
        style = if (isEnd) AppTypo.ExtraShort else AppTypo.CaptionShort,
        color = colorResource(R.color.g50)
    )
}

@Composable
private fun CandleTypeText(
    candleType: ChartCandleType
) {
    // This when is used as a value with no else branch, so every ChartCandleType case must be
    // covered and a new case will not compile until it gets a label here. Only Tick and Minute use
    // their count, so Minute with a count of 5 gives "5분", while Day, Week, Month and Year always
    // show a fixed one-unit label.
    val text = when (candleType) {
        is ChartCandleType.Tick -> "${candleType.count}틱"
        is ChartCandleType.Minute -> {
            "${candleType.count}분"
        }
        is ChartCandleType.Day -> {
            "1일"
        }
        ChartCandleType.Week -> {
            "1주"
        }
        ChartCandleType.Month -> {
            "1개월"
        }
        ChartCandleType.Year -> {
            "1년"
        }
    }
    TextComposables.Text(
        text = text,
        style = AppTypo.ExtraShort,
        color = colorResource(R.color.g50)
    )
}
