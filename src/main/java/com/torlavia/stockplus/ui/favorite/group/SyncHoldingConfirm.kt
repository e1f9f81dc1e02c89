/*
 * Holds everything the holding-link step needs, so the object can be passed as a plain Boolean
 * callback and run later, once the user answers.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import o.AbiGuard as SafeRunner
import o.OrderMode

/** 연동 여부 결과 콜백 — true 이고 fragment 가 added 상태일 때 SimpleTrade 보유 연동 수행. */
internal class SyncHoldingConfirm(
        private val fragment: FavoriteAssetGroupFragment,
        private val owner: OrderMode,
        private val data: SimpleTradeData,
        private val bridgeUrl: String
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // Checked first because requireActivity below throws when the fragment has no activity; a
        // declined answer or a detached fragment both end silently.
        if (!fragment.isAdded) return
        if (!confirmed) return
        SafeRunner.runGuarded {
            fragment.simpleTradeController.connectHolding(
                    fragment.requireActivity(),
                    R.id.sync_holding_container,
                    owner,
                    data,
                    bridgeUrl
            )
        }
    }
}
