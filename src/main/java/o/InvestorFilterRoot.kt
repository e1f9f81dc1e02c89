/*
 * Shows a bottom sheet where the user picks investor filter options, then reports the edited
 * filter on confirm. The filter is held in Compose state and seeded from initialFilter. Each
 * selector replaces it with an edited copy, which recomposes the sheet and recomputes which
 * sections are visible. Visibility depends on the current investor type and chart data type, so
 * changing either can add or remove sections while the sheet is open. On confirm, onConfirm
 * receives the filter plus a comma-joined label built only from the sections on screen.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
internal fun InvestorFilterRoot(
    initialFilter: InvestorFilter,
    showInvestorType: Boolean,
    onConfirm: (InvestorFilter, String?) -> Unit,
) {
    // These label lists are rebuilt on every recomposition; only the filter itself is remembered.
    val investorTypeItems = InvestorType.texts()
    val chartDataTypeItems = InvestorChartDataType.texts()
    val periodItems = LeadInvestorPeriod.displayTexts()
    // remember has no key, so a new initialFilter passed after the first composition is ignored
    // while this composable stays in the tree.
    var filter by remember { mutableStateOf(initialFilter) }
    val showChartItem       = filter.investorType == InvestorType.CHART
    // The period section also appears for a non-CHART, non-REPORT type whenever chartDataType is
    // not DAILY, because the second condition does not check the investor type.
    val showPeriodSelector  = filter.investorType == InvestorType.REPORT ||
        filter.chartDataType != InvestorChartDataType.DAILY

    BottomSheet(
        title = "옵션을 선택하세요.",
    ) {
        // The height is fixed, so sections that appear or disappear change only the free space,
        // not the sheet size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(348.dp)
                .padding(horizontal = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(12.dp))
            if (showInvestorType) {
                // Selection maps the index to entries[it] and back through ordinal, so the item
                // list must follow enum declaration order.
                InvestorTypeSelector(
                    items = investorTypeItems,
                    selectedIndex = filter.investorType.ordinal,
                    onSelect = { filter = filter.copy(investorType = InvestorType.entries[it]) },
                )
                Spacer(Modifier.height(24.dp))
            }
            if (showChartItem) {
                TypoText(
                    text = "데이터기준",
                    modifier = Modifier.height(24.dp),
                    typo = AppTypo.Body1,
                    color = colorResource(id = R.color.g90),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(12.dp))
                InvestorTypeSelector(
                    items = chartDataTypeItems,
                    selectedIndex = filter.chartDataType.ordinal,
                    onSelect = { filter = filter.copy(chartType = InvestorChartDataType.entries[it]) },
                )
                Spacer(Modifier.height(24.dp))
            }
            if (showPeriodSelector) {
                TypoText(
                    text = "조회기간",
                    modifier = Modifier.height(24.dp),
                    typo = AppTypo.Body1,
                    color = colorResource(id = R.color.g90),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(12.dp))
                InvestorTypeSelector(
                    items = periodItems,
                    selectedIndex = filter.period.ordinal,
                    onSelect = { filter = filter.copy(period = LeadInvestorPeriod.entries[it]) },
                )
                Spacer(Modifier.height(24.dp))
            }
            // The unit section comes last and has no trailing spacer, unlike the other sections.
            if(showChartItem) {
                TypoText(
                    text = "조회기준",
                    modifier = Modifier.height(24.dp),
                    typo = AppTypo.Body1,
                    color = colorResource(id = R.color.g90),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(12.dp))
                InvestorTypeSelector(
                    items = InvestorUnitType.texts(),
                    selectedIndex = filter.unitType.ordinal,
                    onSelect = { filter = filter.copy(unitType = InvestorUnitType.entries[it]) },
                )
            }
        }
        ConfirmButton(
            content = "확인",
            color = colorResource(id = R.color.btn_brand),
            onClick = {
                // null when no option section is shown
                val tabText = buildList {
                    if (showInvestorType) add(filter.investorType.text)
                    if (showChartItem) {
                        add(filter.chartDataType.text)
                        add(filter.unitType.text)
                    }
                    if (showPeriodSelector) add(filter.period.displayText)
                }.takeIf { it.isNotEmpty() }?.joinToString(",")
                onConfirm(filter, tabText)
            },
        )
    }
}
