package com.torlavia.stockplus.ui.certification

import androidx.fragment.app.Fragment

/**
 * Fragment를 제공하는 간단한 람다 클래스
 */
internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
