/*
 * Supplier that returns the fragment given at construction on every call.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment

internal class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
