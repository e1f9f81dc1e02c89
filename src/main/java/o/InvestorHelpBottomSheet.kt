/*
 * Builds a help bottom sheet about investor data: InvestorHelpBottomSheet passes its arguments
 * straight to Root, which puts a fixed-height column inside HelpBottomSheet. Root keeps the chosen
 * InvestorType in local state and can show a Select to change it. It shows ReportDescription for
 * REPORT and InvestorChartDescription for any other type, then ends with a footnote. The selector
 * maps list positions to InvestorType.entries by ordinal, so item order and enum order must stay
 * the same.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun Root(
    investorType: InvestorType,
    showTypeSelector: Boolean,
    updatedAt: String? = null
) {
    HelpBottomSheet(
        title = stringResource(id = R.string.help),
    ) {
        Column(
            modifier = Modifier
                .height(
                    if (showTypeSelector) {
                        338.dp
                    } else {
                        286.dp
                    }
                )
                .padding(horizontal = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            // remember has no key, so investorType only sets the first value; a later change to
            // the argument does not reset the selection, which then changes only through the
            // selector.
            val selectedInvestorType = remember { mutableStateOf(investorType) }

            if (showTypeSelector) {
                Select(
                    items = InvestorType.entries.map { it.text },
                    selectedIndex = selectedInvestorType.value.ordinal,
                    onItemClick = remember<(Int) -> Unit> {
                        {
                            selectedInvestorType.value = InvestorType.entries[it]
                        }
                    }
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // Reading the state here makes this branch recompose whenever the selector changes it.
            if (selectedInvestorType.value == InvestorType.REPORT) {
                ReportDescription(updatedAt = updatedAt)
            } else {
                InvestorChartDescription()
            }

            Spacer(modifier = Modifier.height(20.dp))

            StyledText(
                text = "* 표 데이터는 누적,당일,날짜 선택과 무관하게 당일순매수 기준으로 표시됩니다.",
                textStyle = AppTypo.Body3,
                textColor = colorResource(id = R.color.g50)
            )
        }
    }
}

@Composable
fun InvestorChartDescription() {
    DescriptionText(
        text = "누적순매수는 선택한 기간(3, 20, 60, 120일)에 대한 누적데이터를 의미합니다."
    )

    Spacer(modifier = Modifier.height(8.dp))

    DescriptionText(
        text = "당일순매수는 일별 발생한 주체별 순매수 거래데이터를 의미합니다."
    )

    Spacer(modifier = Modifier.height(8.dp))

    DescriptionText(
        text = "데이터 업데이트 주기",
    )

    Spacer(modifier = Modifier.height(4.dp))

    DescriptionText(
        modifier = Modifier.padding(start = 18.dp),
        text = "코스피, 코스닥: 실시간",
        showDot = true
    )

    Spacer(modifier = Modifier.height(4.dp))

    DescriptionText(
        modifier = Modifier.padding(start = 18.dp),
        text = "국내 일반 종목: 매일 거래일 저녁 업데이트",
        showDot = true
    )
}

@Composable
fun ReportDescription(
    updatedAt: String?
) {
    // Null and empty strings both skip the update line and its 20dp gap.
    if (updatedAt?.isNotEmpty() == true) {
        UpdateDateText(text = "업데이트 : $updatedAt")
        Spacer(modifier = Modifier.height(20.dp))
    }

    DescriptionText(
        text = stringResource(id = R.string.lead_investor_data_1)
    )

    Spacer(modifier = Modifier.height(8.dp))

    DescriptionText(
        text = stringResource(id = R.string.lead_investor_data_2)
    )
}

/**
 * The lead-investor help sheet: the type selector is shown when [showTypeSelector] (the report
 * tab is on), [updatedAt] is the report's last update.
 */
@Composable
fun InvestorHelpBottomSheet(investorType: InvestorType, showTypeSelector: Boolean, updatedAt: String?) {
    // Passes all three arguments through unchanged; updatedAt is only shown when the selected type
    // is REPORT.
    Root(investorType = investorType, showTypeSelector = showTypeSelector, updatedAt = updatedAt)
}
