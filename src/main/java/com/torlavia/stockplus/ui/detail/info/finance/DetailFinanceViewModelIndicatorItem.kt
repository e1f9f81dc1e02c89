/*
 * Builds one finance-detail list item for a single valuation chart type: PER, PBR or EV/EBITDA. It
 * fetches tips for that type from the view model's plusTipRepository, which is why it suspends. It
 * then finds the matching fundamental factor and, when that factor has a value, fills in the
 * stock's own bar, an optional consensus bar, an optional sector bar and a ranking sentence.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.model.data.fundamental.FactorType
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import util.DateFormatter
import util.NumberFormatter

private suspend fun DetailFinanceViewModel.createIndicatorItem(
  statements: List<FinancialStatement>,
  barChartType: FinancialInvestmentIndicatorData.BarChartType,
  indicators: List<FundamentalFactorData>
): DetailFinanceListItem.Content {
  // Takes the first statement flagged as consensus. If there is none, the consensus bar is left
  // out further down.
  val consensusData = statements.firstOrNull { data -> data.isConsensus }
  // Tips are fetched before the factor check, so even the early-return item still carries them.
  val tipsByBarChartType = when (barChartType) {
    FinancialInvestmentIndicatorData.BarChartType.Per -> plusTipRepository.fetchTips(PlusTipSectionEntity.Key.Per)
    FinancialInvestmentIndicatorData.BarChartType.Pbr -> plusTipRepository.fetchTips(PlusTipSectionEntity.Key.Pbr)
    FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> plusTipRepository.fetchTips(PlusTipSectionEntity.Key.EvEbitda)
  }
  val factorType = when (barChartType) {
    FinancialInvestmentIndicatorData.BarChartType.Per -> FactorType.PER
    FinancialInvestmentIndicatorData.BarChartType.Pbr -> FactorType.PBR
    FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> FactorType.EV_EBITDA
  }
  val factor = indicators.find { it.factorTypeEnum == factorType }
  val factorValue = factor?.value
  // A missing factor or a null value yields an item with all three bars null and no description,
  // rather than a failure.
  if (factor == null || factorValue == null) {
    return DetailFinanceListItem.Content(
      barChartType = barChartType,
      investmentIndicatorData = null,
      consensusIndicatorData = null,
      sectorIndicatorData = null,
      descriptions = emptyList(),
      tips = tipsByBarChartType
    )
  }

  // The value passes through Float, so it is reduced to single precision before being stored as
  // Double.
  val investmentIndicatorValue = factorValue.toFloat().toDouble()
  val date = DateFormatter.convert(factor.date, "yyyy-MM-dd", "yyyy.MM.dd")
  val sizeOfTarget = factor.sizeOfTarget
  val rank = factor.rank
  val basePerDesc = when (barChartType) {
    FinancialInvestmentIndicatorData.BarChartType.Per -> " 기준 PER은 "
    FinancialInvestmentIndicatorData.BarChartType.Pbr -> " 기준 PBR은 "
    FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> " 기준 EV/EBITDA는 "
  }
  // The ranking sentence needs both the peer count and the rank. If either is null the description
  // is null, and listOfNotNull below turns that into an empty list.
  val description= if (sizeOfTarget != null && rank != null) {
    buildString {
      append(date)
      append(basePerDesc)
      // Formats the ratio to one decimal place before it is placed in the sentence.
      append(NumberFormatter.format(investmentIndicatorValue, 1))
      append("배로 동일 업종 ")
      append(sizeOfTarget)
      append("개 종목 중 ")
      append(rank)
      append("위입니다.")
    }
  } else null

  val investmentIndicatorData = FinancialInvestmentIndicatorData.IndicatorValue(
    date = factor.date,
    value = investmentIndicatorValue
  )

  // EV/EBITDA has no consensus field, so that chart never gets a consensus bar.
  val consensusValue = when (barChartType) {
    FinancialInvestmentIndicatorData.BarChartType.Per -> consensusData?.per
    FinancialInvestmentIndicatorData.BarChartType.Pbr -> consensusData?.pbr
    FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> null
  }
  val consensusIndicatorData = if (consensusData != null && consensusValue != null) {
    FinancialInvestmentIndicatorData.IndicatorValue(
      date = consensusData.displayDate,
      value = consensusValue.toDouble(),
      isHistorical = true
    )
  } else null

  // The sector bar uses the factor's benchmark value and takes the literal "sector" in place of a
  // date.
  val sectorValue = factor.benchmarkValue
  val sectorIndicatorData = if (sectorValue != null) {
    FinancialInvestmentIndicatorData.IndicatorValue(
      date = "sector",
      value = sectorValue.toFloat().toDouble()
    )
  } else null

  // Arguments are positional, so their order must match the Content constructor.
  return DetailFinanceListItem.Content(
    barChartType,
    investmentIndicatorData,
    consensusIndicatorData,
    sectorIndicatorData,
    listOfNotNull(description),
    tipsByBarChartType
  )
}
