/*
 * Wraps the model's category load as a suspend callable.
 */
package com.torlavia.stockplus.ui.detail.news

/**
 * 공시 카테고리 조회.
 */
internal class CategoriesBlock(
    private val model: DetailNewsViewModel,
) {
    suspend operator fun invoke() =
        model.loadCategories()
}
