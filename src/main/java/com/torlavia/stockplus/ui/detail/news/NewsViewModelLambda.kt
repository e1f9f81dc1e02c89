package com.torlavia.stockplus.ui.detail.news

internal class NewsViewModelLambda(private val fragment: DetailNewsFragment) : () -> Unit {
  override fun invoke() {
    // The view model is passed in an array to the static dispatcher, which picks the call by the two codes
    val args = arrayOfNulls<Any>(1)
    args[0] = fragment.newsViewModel
    // The identity hash of the view model is passed as the last argument.
    DetailNewsViewModel.dispatch(args, 496046522, -496046521, System.identityHashCode(args[0]))
  }
}
