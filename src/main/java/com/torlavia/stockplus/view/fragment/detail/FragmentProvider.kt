/*
 * Returns the same fragment instance on every call.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
