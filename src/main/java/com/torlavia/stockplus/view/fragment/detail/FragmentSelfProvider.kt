/*
 * Wraps a fixed fragment reference as a function, and each call returns that same instance.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment

/**
 * Supplies the captured fragment itself.
 */
internal class FragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
