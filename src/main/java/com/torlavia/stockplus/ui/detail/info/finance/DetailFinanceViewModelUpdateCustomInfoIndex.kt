/*
 * Turns a list of financial statements into one chart section for a chosen indicator: operating
 * margin, ROE, debt ratio or EPS. Each branch fetches its guide tip, keeps at most four statements
 * that carry the indicator, and reverses them into chart points. It then adds up to two sentences
 * of Korean text. For the three ratio charts, these compare the latest actual point with an
 * industry benchmark factor and give its rank; for EPS, they give a three-term average growth and
 * an estimate-versus-previous comparison. When no kept statement has a value, the section is
 * returned with empty points and text but still carries the guide tip.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.fundamental.FactorType
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import o.NumberFormatter
import o.PeriodFormatter as PeriodLabels
import kotlin.math.abs

suspend fun updateCustomInfoIndex(
    statements: List<FinancialStatement>,
    lineChartType: FinancialInvestmentIndicatorData.LineChartType,
    viewModel: DetailFinanceViewModel,
    terms: FinancialTerms,
    benchmarkFactors: List<FundamentalFactorData>,
) : DetailFinanceListItem.Section {
    // Only the tip repository is read from the view model; every branch fetches its guide section
    // before checking for data.
    val guide = viewModel.plusTipRepository

    when(lineChartType) {
        FinancialInvestmentIndicatorData.LineChartType.OpProfitRate -> {
            // 영업이익률
            val guideSection = guide.getPlusTipSection(PlusTipSectionEntity.Key.OperatingSales)

            val count = 4
            // Estimates (consensus rows) without a margin are dropped before counting, but actual
            // rows without one still use up one of the four slots and only vanish in mapNotNull.
            // For example, [estimate null, 0.1, null, 0.08, 0.07] keeps [0.1, null, 0.08, 0.07],
            // maps to [0.1, 0.08, 0.07] and reverses to [0.07, 0.08, 0.1]. The takeIf turns four
            // value-less rows into null, which leads to the empty section below.
            val pointList = statements.filter { !(it.isConsensus && it.operatingProfitMarginRate == null) }.take(count)
                .takeIf { it.any { it.operatingProfitMarginRate != null } }
                ?.mapNotNull { statement ->
                        statement.operatingProfitMarginRate?.let {
                            FinancialInvestmentIndicatorData.Point(
                                statement.displayDate,
                                it.toDouble(),
                                statement.isConsensus
                            )
                        }
                    }
                ?.reversed()
            // isNullOrEmpty covers both the takeIf null and a list that came out empty.
            if (pointList.isNullOrEmpty()) {
                return DetailFinanceListItem.Section(
                    lineChartType,
                    terms,
                    emptyList(),
                    emptyList(),
                    guideSection
                )
            }
            // Annual terms compare against the yearly factor, and any other term against the
            // quarterly one.
            val benchmarkFactorType = if (terms == FinancialTerms.Years) FactorType.OPERATING_SALES else FactorType.OPERATING_SALES_QUARTER
            // Skips trailing estimate points, so the comparison uses the newest actual figure; it
            // is null if every kept point is an estimate.
            val finalTerm = pointList.lastOrNull { it.consensus.not() }
            val benchmarkFactor = benchmarkFactors.firstOrNull { it.factorTypeEnum == benchmarkFactorType }
            val selectedTermValue = benchmarkFactor?.benchmarkValue

            // Both the point and the benchmark are scaled by 100 to percent. With a point of 0.123
            // and a benchmark of 0.10, this gives 12.3% against 10.0%, a gap of 2.3 and "높습니다.".
            // An exact tie also counts as higher because of >=.
            val compareSummaryText = if (finalTerm != null && selectedTermValue != null) {
                val operatingProfitMargin = finalTerm.value * 100
                val operatingProfitMarginFormatted = NumberFormatter.formatFixed(operatingProfitMargin, 1)
                val marketAverageFormatted = NumberFormatter.decimalFormat(1).format(selectedTermValue.toFloat() * 100F)
                val periodLabel = PeriodLabels.label(finalTerm.date, terms)
                val diffFormatted = NumberFormatter.formatFixed(abs((selectedTermValue.toFloat() * 100F - operatingProfitMargin).toDouble()), 1)
                val higherLowerText = if (operatingProfitMargin >= selectedTermValue.toFloat() * 100F) "높습니다." else "낮습니다."
                "$periodLabel 영업이익률은 ${operatingProfitMarginFormatted}%로 업종 평균값 ${marketAverageFormatted}%보다 $diffFormatted% $higherLowerText"
            } else null

            // The rank sentence needs both sizeOfTarget and rank; return@let null leaves only the
            // let block, so a missing one just drops this sentence.
            val marketAverageComparisonText = benchmarkFactor?.let {
                val companiesCount = benchmarkFactor.sizeOfTarget ?: return@let null
                val rank = benchmarkFactor.rank ?: return@let null
                "동일 업종 ${companiesCount}개 종목 중 ${rank}위입니다."
            }

            // listOfNotNull leaves zero, one or two sentences, in summary-then-rank order.
            return DetailFinanceListItem.Section(
                FinancialInvestmentIndicatorData.LineChartType.OpProfitRate,
                terms,
                pointList,
                listOfNotNull(compareSummaryText, marketAverageComparisonText),
                guideSection
            )
        }

        FinancialInvestmentIndicatorData.LineChartType.Roe -> {
            // 자기자본이익률
            val guideSection = guide.getPlusTipSection(PlusTipSectionEntity.Key.Roe)

            val count = 4
            // Same selection as the margin branch: at most four non-estimate-or-valued rows, null
            // when none has an ROE, reversed for the chart.
            val pointList = statements.filter { !(it.isConsensus && it.roe == null) }.take(count)
                .takeIf { it.any { it.roe != null } }
                ?.mapNotNull { statement -> statement.roe?.let { FinancialInvestmentIndicatorData.Point(statement.displayDate, it.toDouble(), statement.isConsensus) } }
                ?.reversed()
            if (pointList.isNullOrEmpty()) {
                return DetailFinanceListItem.Section(
                    lineChartType,
                    terms,
                    emptyList(),
                    emptyList(),
                    guideSection
                )
            }
            val benchmarkFactorType = if (terms == FinancialTerms.Years) FactorType.ROE else FactorType.ROE_QUARTER
            // As with the margin branch, trailing estimate points are skipped so the benchmark
            // text uses the last actual ROE.
            val finalTerm = pointList.lastOrNull { !it.consensus }
            val benchmarkFactor = benchmarkFactors.firstOrNull { it.factorTypeEnum == benchmarkFactorType }
            val selectedTermValue = benchmarkFactor?.benchmarkValue

            // Same percent scaling and >= tie rule as the margin branch, applied to ROE.
            val compareSummaryText = if (finalTerm != null && selectedTermValue != null) {
                val roe = finalTerm.value * 100
                val roeFormatted = NumberFormatter.formatFixed(roe, 1)
                val marketAverageFormatted = NumberFormatter.decimalFormat(1).format(selectedTermValue.toFloat() * 100F)
                val periodLabel = PeriodLabels.label(finalTerm.date, terms)
                val diffFormatted = NumberFormatter.formatFixed(abs((selectedTermValue.toFloat() * 100F - roe).toDouble()), 1)
                val higherLowerText = if (roe >= selectedTermValue.toFloat() * 100F) "높습니다." else "낮습니다."
                "$periodLabel ROE는 ${roeFormatted}%로 업종 평균값 ${marketAverageFormatted}%보다 $diffFormatted% $higherLowerText"
            } else null

            val marketAverageComparisonText = benchmarkFactor?.let {
                val companiesCount = benchmarkFactor.sizeOfTarget ?: return@let null
                val rank = benchmarkFactor.rank ?: return@let null
                "동일 업종 ${companiesCount}개 종목 중 ${rank}위입니다."
            }

            return DetailFinanceListItem.Section(
                FinancialInvestmentIndicatorData.LineChartType.Roe,
                terms,
                pointList,
                listOfNotNull(compareSummaryText, marketAverageComparisonText),
                guideSection
            )
        }

        FinancialInvestmentIndicatorData.LineChartType.Debt -> {
            // 부채비율
            val guideSection = guide.getPlusTipSection(PlusTipSectionEntity.Key.DeptRatio)

            val count = 4
            // Unlike the other branches, every estimate row is excluded here, so all debt points
            // are actual figures.
            val pointList = statements.filter { it.isConsensus.not() }.take(count)
                .takeIf { it.any { it.debtRatio != null } }
                ?.mapNotNull { statement -> statement.debtRatio?.let { FinancialInvestmentIndicatorData.Point(statement.displayDate, it.toDouble(), statement.isConsensus) } }
                ?.reversed()
            if (pointList.isNullOrEmpty()) {
                return DetailFinanceListItem.Section(
                    lineChartType,
                    terms,
                    emptyList(),
                    emptyList(),
                    guideSection
                )
            }
            val benchmarkFactorType = if (terms == FinancialTerms.Years) FactorType.DEBT_RATIO else FactorType.DEBT_RATIO_QUARTER
            // No consensus filter is needed since estimates were already removed at the start of
            // this branch.
            val finalTerm = pointList.lastOrNull()
            val benchmarkFactor = benchmarkFactors.firstOrNull { it.factorTypeEnum == benchmarkFactorType }
            val selectedTermValue = benchmarkFactor?.benchmarkValue

            // Same percent scaling and comparison as the other ratio branches, applied to the debt
            // ratio.
            val compareSummaryText = if (finalTerm != null && selectedTermValue != null) {
                val debtRatio = finalTerm.value * 100
                val debtRatioFormatted = NumberFormatter.formatFixed(debtRatio, 1)
                val marketAverageFormatted = NumberFormatter.decimalFormat(1).format(selectedTermValue.toFloat() * 100F)
                val periodLabel = PeriodLabels.label(finalTerm.date, terms)
                val diffFormatted = NumberFormatter.formatFixed(abs((selectedTermValue.toFloat() * 100F - debtRatio).toDouble()), 1)
                val higherLowerText = if (debtRatio >= selectedTermValue.toFloat() * 100F) "높습니다." else "낮습니다."
                "$periodLabel 부채비율은 ${debtRatioFormatted}%로 업종 평균값 ${marketAverageFormatted}%보다 $diffFormatted% $higherLowerText"
            } else null

            val marketAverageComparisonText = benchmarkFactor?.let {
                val companiesCount = benchmarkFactor.sizeOfTarget ?: return@let null
                val rank = benchmarkFactor.rank ?: return@let null
                "동일 업종 ${companiesCount}개 종목 중 ${rank}위입니다."
            }

            return DetailFinanceListItem.Section(
                FinancialInvestmentIndicatorData.LineChartType.Debt,
                terms,
                pointList,
                listOfNotNull(compareSummaryText, marketAverageComparisonText),
                guideSection
            )
        }

        FinancialInvestmentIndicatorData.LineChartType.Eps -> {
            // 주당순이익
            val recentEps = statements.firstOrNull { it.isConsensus.not() }
            val guideSection = guide.getPlusTipSection(PlusTipSectionEntity.Key.Eps)
            val pointList = statements
                .filter { !(it.isConsensus && it.eps == null) }
                .take(4)
                .takeIf { it.any { it.eps != null } }
                ?.mapNotNull { statement ->
                    statement.eps?.let {
                        FinancialInvestmentIndicatorData.Point(
                            statement.displayDate,
                            it.toDouble(),
                            statement.isConsensus
                        )
                    }
                }
                ?.reversed()
            if (pointList.isNullOrEmpty()) {
                return DetailFinanceListItem.Section(
                    lineChartType,
                    terms,
                    emptyList(),
                    emptyList(),
                    guideSection
                )
            }

            // threeTermAverageEps is scaled by 100 and shown with two decimals; the label reads
            // years for annual terms and quarters otherwise.
            val avgText = recentEps?.threeTermAverageEps?.let {
                val term = if (terms == FinancialTerms.Years) "3년간" else "3분기"
                val value = NumberFormatter.formatFixed(it * 100, 2)
                "최근 $term 평균 EPS 증가율은 ${value}%입니다."
            }

            val finalTerm = pointList.lastOrNull()
            // With a single point, size - 2 is -1 and getOrNull returns null, which skips the
            // insight.
            val beforeTerm = pointList.getOrNull(pointList.size - 2)

            // The insight is written only when the newest point is an estimate and the previous
            // point is non-zero, which guards the division. Both points must also share a sign:
            // their product is at least zero, so a swing across zero gives no percentage.
            val insight: String? = if (finalTerm != null && finalTerm.consensus && beforeTerm != null && beforeTerm.value != 0.0 && beforeTerm.value * finalTerm.value >= 0.0) {
                val consensusText = PeriodLabels.label(finalTerm.date, terms)
                val prevConsensusText = PeriodLabels.label(beforeTerm.date, terms)
                // This is the relative change from the previous point. For example, previous 1000
                // and estimate 1200 give |200/1000|·100 = 20.0, and because 1200 > 1000 the word
                // "높습니다." is chosen.
                val value = NumberFormatter.formatFixed(abs((finalTerm.value - beforeTerm.value) / beforeTerm.value) * 100, 1)

                val text = if (finalTerm.value > beforeTerm.value) {
                    "높습니다."
                } else {
                    "낮습니다."
                }


                "$consensusText 추정 EPS는 ${prevConsensusText}보다 $value% $text"
            } else {
                // No insight is shown when the newest point is an actual figure or the sign or
                // zero checks fail.
                null
            }

            // Text order is the average sentence first, then the estimate comparison; either may
            // be absent.
            return DetailFinanceListItem.Section(
                FinancialInvestmentIndicatorData.LineChartType.Eps,
                terms,
                pointList,
                listOfNotNull(avgText, insight),
                guideSection
            )
        }
    }
}
