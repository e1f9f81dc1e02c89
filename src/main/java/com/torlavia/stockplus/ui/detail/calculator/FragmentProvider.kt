/*
 * Exposes a fixed Fragment as a function, returning the same instance on every call.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.fragment.app.Fragment

/**
 * Provider wrapper for Fragment
 */
internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
