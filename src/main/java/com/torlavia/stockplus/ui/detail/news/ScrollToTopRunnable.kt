/*
 * When run and the request asks for a scroll, clears the scroll request in the view model and
 * jumps the news list to its first item.
 */
package com.torlavia.stockplus.ui.detail.news

import shared.ScrollRequest

internal class ScrollToTopRunnable(
  private val request: ScrollRequest,
  private val fragment: DetailNewsFragment,
) : Runnable {
  override fun run() {
    if (request.shouldScroll) {
      fragment.viewModel.setScrollRequested(false)
      fragment.binding.newsList.scrollToPosition(0)
    }
  }
}
