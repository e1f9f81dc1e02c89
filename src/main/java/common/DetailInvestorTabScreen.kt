package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

/**
 * The stock detail's investor tab over the activity's [InvestorViewModel]: the tabs (supply trend
 * chart, lead investor report), the report's periods and the individual, foreign and institution
 * figures of the chosen period, and the "more" row that opens the lead investor screen.
 */
@Composable
fun DetailInvestorTabScreen(activity: FragmentActivity, onOpenDetail: () -> Unit) {
    val viewModel: InvestorViewModel = viewModel(activity)
    val header = viewModel.headerState.value
    val filter = viewModel.filterState.value
    val page = viewModel.pageState.value
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            InvestorType.entries.forEach { type ->
                BasicText(
                    text = type.text,
                    modifier = Modifier.clickable { viewModel.selectFilter(investorType = type) },
                    style = TextStyle(fontWeight = if (type == filter.investorType) FontWeight.Bold else FontWeight.Normal),
                )
            }
        }
        header.modifiedAt?.let { BasicText(it, Modifier.padding(top = 4.dp)) }
        if (header.isError || (filter.investorType == InvestorType.REPORT && !header.hasData)) {
            BasicText(stringResource(R.string.detail_investor_chart_empty), Modifier.padding(vertical = 24.dp))
        } else if (filter.investorType == InvestorType.REPORT) {
            Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                LeadInvestorPeriod.entries.forEach { period ->
                    BasicText(
                        text = period.displayText,
                        modifier = Modifier.clickable { viewModel.selectFilter(period = period) },
                        style = TextStyle(fontWeight = if (period == filter.period) FontWeight.Bold else FontWeight.Normal),
                    )
                }
            }
            val label = page.investorLabel
            if (label != null) {
                BasicText(label, Modifier.padding(vertical = 12.dp))
            } else {
                val prices = page.investorPrices.orEmpty()
                val volumes = page.investorVolumes.orEmpty()
                val ratios = page.investorRatios.orEmpty()
                // The figures come in the order individual, foreign, institution.
                listOf("개인", "외국인", "기관").forEachIndexed { index, name ->
                    Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        BasicText(name)
                        prices.getOrNull(index)?.let { BasicText("${it.first} / ${it.second}") }
                        volumes.getOrNull(index)?.let { BasicText(it.toString()) }
                        ratios.getOrNull(index)?.let { BasicText("$it%") }
                    }
                }
            }
        }
        BasicText(
            text = stringResource(R.string.view_more),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable { onOpenDetail() },
        )
    }
}
