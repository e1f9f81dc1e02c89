package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.calendar.StockCalendar

/** The categories the stock calendar's help lists by default: every category, in its order. */
object CategoryNames {
    fun defaultNames(): List<StockCalendar.Category> = StockCalendar.Category.entries
}

/** The stock calendar's category help: the title over one row of the categories' icons and names. */
@Composable
fun CategoryHelpList(title: String, names: List<StockCalendar.Category>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg_ground))
            .padding(vertical = 24.dp),
    ) {
        Text(
            text = title,
            typo = AppTypo.Title4,
            modifier = Modifier.padding(horizontal = 13.dp),
            color = colorResource(id = R.color.g90),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.padding(horizontal = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            names.forEach { category ->
                CategoryItem(modifier = Modifier.weight(1f), category = category)
            }
        }
    }
}

/** The category help's title on its own, as the calendar sheet's title row shows it. */
@Composable
fun CategoryHelpTitle(title: String) {
    Text(
        text = title,
        typo = AppTypo.Title4,
        modifier = Modifier.padding(horizontal = 13.dp),
        color = colorResource(id = R.color.g90),
    )
}

/** [TitleBar] under the name the calendar sheet calls it by. */
@Composable
fun BottomSheetTitleBar(title: @Composable () -> Unit) = TitleBar(title)
