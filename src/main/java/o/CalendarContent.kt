/*
 * Holds three composable lambdas for the calendar category help sheet: a title drawn from a string
 * resource, a title bar that wraps that title, and a description body that delegates to
 * CalendarDescriptionContent.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import com.torlavia.stockplus.R

internal object CalendarContent {
    val CalendarTitleContent: @Composable () -> Unit = {
        CategoryHelpTitle(stringResource(R.string.calendar_category_title))
    }

    val CalendarSheetContent: @Composable () -> Unit = {
        BottomSheetTitleBar(
            title = CalendarTitleContent,
        )
    }

    val CalendarDescriptionLambda: @Composable ColumnScope.() -> Unit = {
        with(CalendarDescriptionContent) { Content() }
    }
}
