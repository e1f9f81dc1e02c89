package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call.
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
