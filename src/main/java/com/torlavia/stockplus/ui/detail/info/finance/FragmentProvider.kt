package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment

/**
 * 전달받은 [Fragment] 를 그대로 반환한다.
 */
private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Keeps a reference to the fragment for as long as this object lives.
     */
    override fun invoke(): Fragment = fragment
}
