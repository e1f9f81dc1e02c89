/*
 * Returns the same wrapped fragment on every call, as a fragment-producing function.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
