/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment

class FavoriteGroupFragment12(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
