/*
 * Always returns the fragment given at construction, as a fragment producer.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment

internal class HostFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
