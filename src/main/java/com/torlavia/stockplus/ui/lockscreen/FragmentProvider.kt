/*
 * Wraps a fragment as a no-argument function that returns that same fragment instance on every
 * call.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentProvider(private val fragment: Fragment)
    : Function0<Fragment> {
    override fun invoke(): Fragment {
        return currentFragment
    }

    val currentFragment: Fragment
        get() = fragment
}
