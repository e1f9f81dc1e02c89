/*
 * Abstract bottom-sheet fragment base that gives subclasses four injected dependencies as lateinit
 * fields; reading any of them before injection has filled it throws
 * UninitializedPropertyAccessException.
 */
package com.torlavia.simpletrade.base

import com.torlavia.simpletrade.SimpleTradeController
import o.BottomSheetFragmentBase
import common.Injected
import o.RealtimeTokenManager
import common.StockPlusRepository
import common.TradingPreferencesManager

abstract class BaseBottomSheetDialogFragment : BottomSheetFragmentBase() {
    @Injected
    lateinit var realtimeTokenManager: RealtimeTokenManager

    @Injected
    lateinit var stockPlusRepository: StockPlusRepository

    @Injected
    lateinit var tradingPreferencesManager: TradingPreferencesManager

    @Injected
    lateinit var controller: SimpleTradeController

}
