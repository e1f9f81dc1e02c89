@file:JvmName("StateSet")

package o

import androidx.fragment.app.Fragment
import com.torlavia.stockplus.core.common.dialog.CardSelectBottomSheet
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/** 시장 종류의 표시 이름. */
fun TradingTrendsInvestorMarket.isCompatVectorFromResourcesEnabled() =
  when (this) {
    // Every enum value must have a label, because the when is exhaustive and a new market will not
    // compile until it is added here.
    TradingTrendsInvestorMarket.KOSPI -> "코스피"
    TradingTrendsInvestorMarket.KOSDAQ -> "코스닥"
    TradingTrendsInvestorMarket.KOSPI_200_FUTURE -> "선물"
    TradingTrendsInvestorMarket.KOSPI_200_CALL_OPTION -> "콜옵션"
    TradingTrendsInvestorMarket.KOSPI_200_PUT_OPTION -> "풋옵션"
    TradingTrendsInvestorMarket.KOSPI_200_MINI_FUTURE -> "미니선물"
    TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION -> "미니콜옵션"
    TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION -> "미니풋옵션"
    TradingTrendsInvestorMarket.STOCK_FUTURE -> "주식선물"
  }

/** 시장 종류별 수치 단위. */
fun TradingTrendsInvestorMarket.findIgnoreUnknownProperties(): Double =
    when (this) {
      // KOSPI and KOSDAQ figures are scaled by 1000, while derivative markets use their raw
      // values.
      TradingTrendsInvestorMarket.KOSPI,
      TradingTrendsInvestorMarket.KOSDAQ,
      -> 1000.0
      TradingTrendsInvestorMarket.KOSPI_200_FUTURE,
      TradingTrendsInvestorMarket.KOSPI_200_MINI_FUTURE,
      TradingTrendsInvestorMarket.KOSPI_200_CALL_OPTION,
      TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION,
      TradingTrendsInvestorMarket.KOSPI_200_PUT_OPTION,
      TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION,
      TradingTrendsInvestorMarket.STOCK_FUTURE,
      -> 1.0
    }

/**
 * [options]의 시장 종류를 선택하는 바텀시트를 표시합니다.
 *
 * @param fragment [options] 중에서 [initialValue]를 사용자가 선택할 수 있게 해 주는 바텀시트를 표시할
 *   프래그먼트
 * @param options 표시할 종류 목록
 * @param initialValue 바텀시트 안에서 선택된 상태로 표시할 항목
 * @param onResult 사용자가 [options] 중에서 시장 종류를 선택하면 선택된 항목을 인자로 전달하며 호출
 */
fun findIgnoreUnknownProperties(
  fragment: Fragment,
  options: List<TradingTrendsInvestorMarket>,
  initialValue: TradingTrendsInvestorMarket,
  onResult: (value: TradingTrendsInvestorMarket) -> Unit,
) {
  // Items are built in the same order as options, so an item's index maps straight back to its
  // market.
  val items =
    options.map { market ->
      CardSelectBottomSheet.Item(market.isCompatVectorFromResourcesEnabled(), market == initialValue, true)
    }
  // [options]의 항목을 사용자가 선택할 수 있게 해주는 바텀시트를 표시
  val sheet =
    CardSelectBottomSheet.newInstance(
      "시장 종류를 선택해주세요.",
      items,
    ) { item ->
      // 사용자가 바텀시트 항목 중에서 시장 종류를 선택
      val index = items.indexOf(item)
      // If indexOf finds no match it returns -1, so such a selection is ignored and onResult is
      // not called.
      if (index >= 0) {
        // 선택된 바텀시트 항목과 일치하는 시장 종류를 콜백으로 전달
        onResult(options[index])
      }
    }

  // Using the child fragment manager ties the sheet to the fragment's lifecycle, and no tag is
  // given.
  sheet.show(fragment.childFragmentManager, null)
}
