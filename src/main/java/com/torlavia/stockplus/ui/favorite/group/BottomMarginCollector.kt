/*
 * Turns each numeric flow value into bottom-margin offsets for the fragment's footer and image
 * around a 50dp base.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.flow.FlowCollector
import common.DimensionUtils as DisplayUtil
import kotlin.math.abs

class BottomMarginCollector<T>(private val fragment: FavoriteAssetGroupFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val marginPx = (value as Number).toInt()
        // 기본 하단 마진(50dp)을 기준으로 값만큼 상/하로 오프셋적용
        fragment.binding.footer.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = marginPx + DisplayUtil.dpToPx(50f)
        }
        fragment.binding.imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The image margin only shrinks, whatever the sign. If 50dp is 150px, both 20 and -20
            // give 130px, while the footer gets 170px or 130px.
            bottomMargin = DisplayUtil.dpToPx(50f) - abs(marginPx)
        }
    }
}
