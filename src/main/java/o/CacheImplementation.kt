/*
 * Draws chart legends as a horizontal row in which each entry is an 8dp coloured dot followed by a
 * text label. The two wrappers build the colour and label lists from an optional
 * TradingTrendsChartData and pass them, with their own spacing and typography, to the shared row.
 * When chartData is null, both wrappers pass one transparent dot and a transparent placeholder
 * label, so the row keeps its size but shows nothing visible.
 */
@file:JvmName("CacheImplementation")

package o

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun TradingTrendsChartLabel(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    labels: List<String>,
    color: Color,
    dotSpacing: Dp,
    textSpacing: Dp,
    typo: AppTypo,
) {
    Row(
        modifier = modifier
            .focusable(false),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (colors.zip(labels)).forEachIndexed { i, (dotColor, label) ->
            if (i > 0) {
                Spacer(modifier = Modifier.width(dotSpacing))
            }
            Canvas(
                modifier = Modifier
                    .size(8.dp, 8.dp),
            ) {
                drawCircle(
                    color = dotColor,
                    radius = size.width / 2,
                )
            }

            Spacer(modifier = Modifier.width(textSpacing))

            Text(
                text = label,
                typo = typo,
                modifier = Modifier,
                color = color,
            )
        }
    }
}

@Composable
fun TradingTrendsDetailChartLabel(
    modifier: Modifier = Modifier,
    chartData: TradingTrendsChartData? = null,
) {
    val title = chartData?.title() ?: "더미 텍스트"
    // The main line goes first, ahead of lines(); filterNotNull drops null entries from either
    // source, so colours and labels stay the same length.
    val lineInfos = chartData?.let { trendsChartData ->
        listOf(trendsChartData.mainLine(false)) + trendsChartData.lines()
    }?.filterNotNull()
    val colors =
        if (lineInfos != null) {
            lineInfos.map { lineInfo ->
                colorResource(lineInfo.labelColorId)
            }
        } else {
            listOf(Color.Transparent)
        }
    val labels =
        if (lineInfos != null) {
            // An untitled line falls back to the chart title.
            lineInfos.map { lineInfo -> lineInfo.title ?: title }
        } else {
            listOf(title)
        }
    // Without data the label text is transparent as well as the dot.
    val color =
        if (chartData != null) {
            colorResource(id = R.color.g90)
        } else {
            Color.Transparent
        }

    TradingTrendsChartLabel(
        modifier = modifier,
        colors = colors,
        labels = labels,
        color = color,
        dotSpacing = 8.dp,
        textSpacing = 2.dp,
        typo = AppTypo.CaptionShort,
    )
}

@Composable
fun TradingTrendsIntroChartLabel(
    modifier: Modifier = Modifier,
    chartData: TradingTrendsChartData? = null,
    typo: AppTypo = AppTypo.Caption,
) {
    // Only lines() is used, with no main line; an empty list yields no entries, so the row stays
    // empty.
    val lineInfos = chartData?.let { trendsChartData ->
        trendsChartData.lines()
    }
    val colors =
        if (lineInfos != null) {
            lineInfos.map { lineInfo ->
                colorResource(lineInfo.labelColorId)
            }
        } else {
            listOf(Color.Transparent)
        }
    val labels =
        if (lineInfos != null) {
            // An untitled line gets a single space instead of an empty label.
            lineInfos.map { lineInfo -> lineInfo.title ?: " " }
        } else {
            listOf("더미 텍스트")
        }
    val color =
        if (chartData != null) {
            colorResource(id = R.color.g90)
        } else {
            Color.Transparent
        }

    TradingTrendsChartLabel(
        modifier = modifier,
        colors = colors,
        labels = labels,
        color = color,
        dotSpacing = 12.dp,
        textSpacing = 4.dp,
        typo = typo,
    )
}
