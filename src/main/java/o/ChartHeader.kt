package o

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The line over a chart (e.g. its index's level and change); nothing when [text] is null. */
@Composable
fun ChartHeader(modifier: Modifier = Modifier, text: String?) {
    if (text == null) return
    TypoText(
        text,
        AppTypo.Body3,
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = colorResource(R.color.g60),
    )
}
