/*
 * Returns the same fragment it was built with on every call.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.fragment.app.Fragment

class ImportHoldingStockFragment12(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
