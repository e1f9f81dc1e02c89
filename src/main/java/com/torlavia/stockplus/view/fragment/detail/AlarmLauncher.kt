/*
 * Opens the alarm registration screen for the source's stock when called as a three-Int callback,
 * and ignores all three arguments.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import common.ParentFragment
import common.StockCodeSource
import common.StockCodeSourceWithFlag

/** 세 인자는 쓰지 않고 종목 알림 등록 화면을 연다. */
private class AlarmLauncher(
  private val parent: ParentFragment,
  private val source: StockCodeSource,
) : (Int, Int, Int) -> Unit {
  override fun invoke(first: Int, second: Int, third: Int) = launchAlarm(first, second, third)

  fun launchAlarm(first: Int, second: Int, third: Int) {
    // The price is passed as 0.0, and isInvestingStock is true only when the source is a
    // StockCodeSourceWithFlag.
    parent.startActivity(
      AlarmModifyActivity.newRegisterIntent(
        parent.requireContext(),
        source.stockCode,
        0.0,
        isInvestingStock = source is StockCodeSourceWithFlag,
        tracking = "시세_호가",
      ),
    )
  }
}
