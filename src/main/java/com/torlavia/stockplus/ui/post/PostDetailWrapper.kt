package com.torlavia.stockplus.ui.post

/** The post detail screen's state as its state collector receives it. */
typealias PostDetailWrapper = PostDetailViewModel.UiState
