/*
 * Shows the soft keyboard on the search input field after a delay, whenever this callback is
 * invoked.
 */
package com.torlavia.stockplus.ui.search

import databinding.ActivitySearchBinding
import o.KeyboardHelper as KeyboardUtil

/**
 * 검색 입력창에 키보드를 띄움
 */
internal class SearchActivity1(val activity: SearchActivity, val binding: ActivitySearchBinding) : Function0<Unit> {

    override fun invoke() {
        KeyboardUtil.showKeyboardDelayed(activity, binding.searchEditText)
    }
}
