package com.torlavia.stockplus.ui.detail.info.summary

import common.SummaryRepository as TopicRepository

/** Requests the topic of the view model's stock from the repository. */
internal class TopicFetchAction(private val model: DetailSummaryViewModel) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository: TopicRepository = DetailSummaryViewModel.topicRepository(
            model
        )
        // The stock code is read when the action runs, not when it is built.
        val s: String = model.code
        return repository.getTopic(s)
    }
}
