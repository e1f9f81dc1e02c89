package app

import com.torlavia.stockplus.R

/** Ids of the navigation actions that the directions classes of this package hand to the NavController. */
object NavigationIds {
    object Actions {
        val flagAction: Int = R.id.action_flag
    }
}
