/*
 * Exposes a fixed fragment as a supplier; each call yields that same instance.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
