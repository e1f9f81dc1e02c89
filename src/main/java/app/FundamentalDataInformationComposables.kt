/*
 * Shows a static, localized information panel: three headed sections (date, IFRS, method), each a
 * title, an 8dp gap and its text lines, then a closing source line. Styling is left to
 * FundamentalDataText; this code fixes only order and spacing.
 */
package app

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

object FundamentalDataInformationComposables {

    /**
     * As a ColumnScope extension lambda it must run inside a Column's content; it nests its own
     * Column to add 20dp horizontal padding.
     */
    val FundamentalDataInformationContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FundamentalDataText.title(stringResource(R.string.funda_data_information_date))
            Spacer(Modifier.height(8.dp))
            FundamentalDataText.body(stringResource(R.string.funda_data_information_date_1))
            FundamentalDataText.body(stringResource(R.string.funda_data_information_date_2))
            // 16dp separates sections, twice the gap under each title.
            Spacer(Modifier.height(16.dp))
            FundamentalDataText.title(stringResource(R.string.funda_data_information_ifrs))
            Spacer(Modifier.height(8.dp))
            FundamentalDataText.body(stringResource(R.string.funda_data_information_ifrs_1))
            FundamentalDataText.body(stringResource(R.string.funda_data_information_ifrs_2))
            Spacer(Modifier.height(16.dp))
            FundamentalDataText.title(stringResource(R.string.funda_data_information_method))
            Spacer(Modifier.height(8.dp))
            // The method section has a single line in note style instead of body.
            FundamentalDataText.note(stringResource(R.string.funda_data_information_method_1))
            Spacer(Modifier.height(20.dp))
            // A 20dp gap sets the source line apart.
            FundamentalDataText.source(stringResource(R.string.fundamental_detail_source_from))
        }
    }
}
