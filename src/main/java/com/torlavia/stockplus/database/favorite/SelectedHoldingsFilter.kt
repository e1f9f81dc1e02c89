package com.torlavia.stockplus.database.favorite

import realtime.HoldingsEvent

/**
 * A predicate object that keeps only holdings events whose isSelected flag is true.
 */
internal object SelectedHoldingsFilter : (HoldingsEvent) -> Boolean {

    override fun invoke(arg: HoldingsEvent): Boolean {
        return arg.isSelected
    }

}
