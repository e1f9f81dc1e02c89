/*
 * Returns the fragment given at construction unchanged, for callers that expect a producer
 * function.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment

/**
 * 保持している Fragment をそのまま返す lambda。
 */
internal class FragmentProviderLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
