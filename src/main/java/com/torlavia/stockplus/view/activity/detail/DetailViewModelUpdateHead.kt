/*
 * For a stock target that supports fundamentals, fetches the fundamental summary by item code and
 * publishes its score type, score and change as the fundamental head state; any other target
 * leaves that state untouched.
 */
package com.torlavia.stockplus.view.activity.detail

import common.DetailTarget
import common.StockTarget

import kotlinx.coroutines.flow.update

internal suspend fun DetailViewModel.updateHead(seconds: DetailTarget) {
    when(seconds)
    {
        is StockTarget -> if (seconds.supportsFundamentals()) {
            val resval = fundamentalRepository.getFundamentalSummary(seconds.itemCode())
            // A missing summary returns early, so the previously published head stays in place.
            if (resval == null) {
                return
            }
            resval.let {
                val type = it.fundamentalScoreType
                val score = it.fundamentalScore
                val scoreChanges = it.fundamentalScoreChange
                // The whole head is replaced atomically rather than merged with its previous
                // value.
                this.fundamentalHeadState.update {
                    DetailViewModel.FundamentalHead(
                        fundamentalScoreType = type,
                        fundamentalScore = score,
                        fundamentalScoreChange = scoreChanges
                    )
                }
            }

        }
    }

}
