/*
 * Returns the same captured fragment instance on every call.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.fragment.app.Fragment

class FragmentHolderProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
