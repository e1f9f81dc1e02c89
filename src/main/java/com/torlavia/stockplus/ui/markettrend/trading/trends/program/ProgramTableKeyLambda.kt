package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import kotlin.jvm.internal.Lambda

internal class ProgramTableKeyLambda(
  private val fragment: TradingTrendsProgramTableFragment
) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * The view model is looked up on each call rather than held, so the current instance is passed.
   */
  public override fun invoke() {
    val args = arrayOfNulls<Any>(1)
    val viewModel = TradingTrendsProgramTableFragment.viewModel(fragment)
    args[0] = viewModel
    // Runs the view model call selected by the two keys, passing the view model as its argument
    TradingTrendsProgramTableViewModel.dispatch(args, -2135400979, 2135400980, System.identityHashCode(viewModel))
  }
}
