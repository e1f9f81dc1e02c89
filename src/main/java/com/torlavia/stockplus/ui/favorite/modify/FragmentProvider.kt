package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment

/** ViewModel 생성에 쓰이는 fragment 자신을 반환. */
class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    /**
     * Every call returns the same fragment instance.
     */
    override fun invoke(): Fragment = fragment
}
