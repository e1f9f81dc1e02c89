package com.torlavia.stockplus.feature.news

import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel

/** The remote config values (null while they can't be read), for the news tab's policy links. */
internal suspend fun StrictNewsViewModel.loadRemoteConfig() = getRemoteConfig()
