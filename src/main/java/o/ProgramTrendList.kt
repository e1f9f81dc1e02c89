package o

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.ProgramTrendItem
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToLong
import realtime.changeColorRes

/**
 * The program trading rows (total, arbitrage, non-arbitrage): bid, ask and net, as amounts in
 * millions of won when [isAmount], else as volumes in thousands of shares.
 */
@Composable
fun ProgramTrendList(
    modifier: Modifier,
    isAmount: Boolean,
    rows: ImmutableList<ProgramTrendItem>,
) {
    val divisor = if (isAmount) 1_000_000.0 else 1_000.0
    LazyColumn(modifier = modifier) {
        items(rows, key = { it.title }) { row ->
            val values = if (isAmount) row.amount else row.volume
            Row(Modifier.fillMaxWidth().padding(horizontal = 13.dp, vertical = 10.dp)) {
                TypoText(row.title, AppTypo.Body2Short, modifier = Modifier.weight(1f), color = colorResource(R.color.g90))
                listOf(values.bid, values.ask, values.net).forEach { value ->
                    TypoText(
                        (value / divisor).roundToLong().formatNumber(),
                        AppTypo.Body2Short,
                        modifier = Modifier.weight(1f),
                        color = colorResource(value.changeColorRes(divisor)),
                    )
                }
            }
        }
    }
}
