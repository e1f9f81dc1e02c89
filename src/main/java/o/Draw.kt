package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.formatAmount

/**
 * The legend under the surrounding-funds chart: each series' name with its value on the newest
 * day of [data] (in 억원). Nothing is drawn until the chart has a day.
 */
@Composable
fun Draw(modifier: Modifier = Modifier, data: TradingTrendsLineChartDeposit.DepositLineChart?) {
    val newest = data?.dots?.firstOrNull() ?: return
    val rows = listOf(
        "고객예탁금" to newest.depositPrice,
        "미수금" to newest.uncollectedPrice,
        "신용잔고" to newest.creditTradeFinancingPrice,
        "선물예수금" to newest.derivativeDepositPrice,
    )
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        rows.forEach { (name, value) ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TypoText(text = name, typo = AppTypo.Caption, color = colorResource(R.color.headerText))
                TypoText(text = (value / AMOUNT_UNIT).formatAmount(), typo = AppTypo.Caption, color = colorResource(R.color.contentText))
            }
        }
    }
}

/** 금액을 억 단위로 환산할 때 나누는 값 */
private const val AMOUNT_UNIT = 100_000_000.0
