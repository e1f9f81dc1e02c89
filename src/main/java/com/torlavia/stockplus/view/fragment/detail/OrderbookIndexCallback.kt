package com.torlavia.stockplus.view.fragment.detail

/** 프래그먼트가 가진 인덱스 콜백에 [index] 를 넘겨 호출한다. */
private class OrderbookIndexCallback(private val fragment: DetailOrderbookFragment, private val index: Int) : () -> Unit {
  /**
   * Each callback is bound to one fixed index and passes it on unchanged.
   */
  override fun invoke() {
    fragment.callbackFor(index)
  }
}
