/*
 * Asks the model's repository to load all entries.
 */
package com.torlavia.stockplus.ui.detail.news

/**
 * 저장소 전체 조회.
 */
internal class RepositoryLoadBlock(
    private val model: DetailNewsViewModel,
) {
    suspend operator fun invoke() =
        model.repository.loadAll()
}
