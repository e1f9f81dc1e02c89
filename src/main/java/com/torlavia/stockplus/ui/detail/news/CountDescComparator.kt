/*
 * Orders category items by count, largest first.
 */
package com.torlavia.stockplus.ui.detail.news

import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem

/**
 * 카테고리 카운트 내림차순 정렬용 비교기.
 */
class CountDescComparator : Comparator<DisclosureCategoryItem> {
    /**
     * Swapping the operands reverses the natural order: with left.count 3 and right.count 7,
     * 7.compareTo(3) is positive, so the 3 sorts after the 7.
     */
    override fun compare(left: DisclosureCategoryItem, right: DisclosureCategoryItem): Int =
        right.count.compareTo(left.count)
}
