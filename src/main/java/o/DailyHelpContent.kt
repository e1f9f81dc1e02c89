/*
 * Supplies help-panel content for a ColumnScope slot. A horizontally padded column stacks three
 * titled sections, each a title and a description taken from string resources, and ends with a
 * warning text.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

val dailyHelpContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(horizontal = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 16 dp gap comes before each section title, and an 8 dp gap separates each title from
        // its description.
        Spacer(modifier = Modifier.height(16.dp))
        HelpTitleText(stringResource(R.string.credit))
        Spacer(modifier = Modifier.height(8.dp))
        HelpDescriptionText(stringResource(R.string.detail_daily_help_credit))
        Spacer(modifier = Modifier.height(16.dp))
        HelpTitleText(stringResource(R.string.lender))
        Spacer(modifier = Modifier.height(8.dp))
        HelpDescriptionText(stringResource(R.string.detail_daily_help_lender))
        Spacer(modifier = Modifier.height(16.dp))
        HelpTitleText(stringResource(R.string.short_selling))
        Spacer(modifier = Modifier.height(8.dp))
        HelpDescriptionText(stringResource(R.string.detail_daily_help_short_selling))
        // Larger gaps set the warning apart: 20 dp above it and 28 dp below it, at the bottom of
        // the panel.
        Spacer(modifier = Modifier.height(20.dp))
        HelpWarningText(stringResource(R.string.detail_daily_help_warning))
        Spacer(modifier = Modifier.height(28.dp))
    }
}
