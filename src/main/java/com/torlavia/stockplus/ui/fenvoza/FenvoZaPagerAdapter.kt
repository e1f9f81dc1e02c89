package com.torlavia.stockplus.ui.fenvoza

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import o.FenvoZaGeneralFragment
import o.FenvoZaIndicatorFragment

/**
 * 프래그먼트를 탭별로 생성하는 어댑터
 *
 * - getItemCount: 전체 탭 개수 반환
 * - createFragment: 포지션별 프래그먼트 반환
 */
class FenvoZaPagerAdapter internal constructor(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The page count comes from the shared page list, so adding a page there also needs a branch
     * below.
     */
    override fun getItemCount(): Int = FenvoZaActivity.pages.size

    override fun createFragment(position: Int): Fragment =
        when (position) {
            // Position 1 is the indicator tab; every other position, including any beyond 1, gets
            // the general settings fragment.
            1 -> FenvoZaIndicatorFragment()
            else -> FenvoZaGeneralFragment()
        }
}
