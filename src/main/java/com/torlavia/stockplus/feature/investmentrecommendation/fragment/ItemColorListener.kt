package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.core.content.ContextCompat
import util.MimeGroup

/**
 * 아이템 색상 콜백
 * 투명 색상을 조회하지만 아이템에 적용하지는 않음
 */
internal class ItemColorListener(
    private val fragment: InvestmentRecommendationFragment
) : (MimeGroup.Item, Int) -> Unit {

    /**
     * The item and index are unused; the callback has no visible effect on the item.
     */
    override fun invoke(item: MimeGroup.Item, index: Int) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        val transparentColor = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
    }
}
