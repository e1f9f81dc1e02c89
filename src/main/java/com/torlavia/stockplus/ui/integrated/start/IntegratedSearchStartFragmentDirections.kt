package com.torlavia.stockplus.ui.integrated.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlavia.stockplus.R

/** The navigation actions that leave the search start screen. */
object IntegratedSearchStartFragmentDirections {
    /** To the customizing screen. */
    fun actionSearchStartToCustomize(): NavDirections =
        ActionOnlyNavDirections(R.id.action_search_start_to_customize)
}
