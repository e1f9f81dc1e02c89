package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
