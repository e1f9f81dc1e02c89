/*
 * Returns the same fragment it was built with on every call.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
