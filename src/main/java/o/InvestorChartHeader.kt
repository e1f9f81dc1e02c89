package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The line over the investor chart: the chart's title, nothing while no page is loaded. */
@Composable
fun InvestorChartHeader(modifier: Modifier, title: String?) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (title != null) {
            Text(text = title, style = AppTypo.Body3, color = colorResource(R.color.g60))
        }
    }
}
