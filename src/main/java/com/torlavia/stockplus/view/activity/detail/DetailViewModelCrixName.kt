/*
 * Supplies a crix's code as the joinToString transform for alarm reason text.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.util.MarketAlarmCrix

internal object DetailViewModelCrixName : (MarketAlarmCrix) -> CharSequence {
    override fun invoke(crix: MarketAlarmCrix): CharSequence = crix.code
}
