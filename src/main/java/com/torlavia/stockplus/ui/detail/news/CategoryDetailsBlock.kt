/*
 * Binds one disclosure category and, when invoked, asks the model to load that category's details.
 */
package com.torlavia.stockplus.ui.detail.news

import com.torlavia.stockplus.core.model.news.DisclosureCategory

/**
 * 공시 카테고리 상세 조회.
 */
internal class CategoryDetailsBlock(
    private val model: DetailNewsViewModel,
    private val category: DisclosureCategory,
) {
    suspend operator fun invoke() =
        model.loadCategoryDetails(category)
}
