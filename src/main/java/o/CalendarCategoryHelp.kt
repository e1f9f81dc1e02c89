/*
 * Shows calendar category help: each category becomes a centered column with its icon above its
 * localized name in body text. Root passes a title and the default category names to a list
 * composable. CalendarCategoryItem forwards to CategoryItem unchanged.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.calendar.StockCalendar

@Composable
fun CategoryItem(modifier: Modifier, category: StockCalendar.Category) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so accessibility services announce only the name
        // text below it.
        Image(
            painter = painterResource(id = category.iconRes),
            contentDescription = null
        )
        // A fixed 12 dp gap separates icon and name, and the Top arrangement keeps both at the top
        // of whatever height the modifier gives.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = category.displayNameRes),
            modifier = Modifier,
            typo = AppTypo.Body3,
            color = colorResource(id = R.color.g90)
        )
    }
}

/** [CategoryItem] under the name the calendar description lists the categories with. */
@Composable
fun CalendarCategoryItem(modifier: Modifier, category: StockCalendar.Category) = CategoryItem(modifier, category)

@Composable
fun Root(title: String) {
    CategoryHelpList(
        title,
        names = CategoryNames.defaultNames()
    )
}
