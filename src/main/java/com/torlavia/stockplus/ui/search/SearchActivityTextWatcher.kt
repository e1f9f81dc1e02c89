/*
 * Reacts to each edit of the search text. It toggles the clear and mic buttons by whether the text
 * is empty, then runs the search and passes the trimmed keyword to the view model.
 */
package com.torlavia.stockplus.ui.search

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible

/**
 * 입력 여부에 따라 지우기/마이크 버튼을 전환하고 입력된 검색어로 검색
 */
class SearchActivityTextWatcher(private val activity: SearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            activity.binding.searchBar.clearButton.isVisible = it.isNotEmpty()
            activity.binding.searchBar.micButton.isVisible = it.isEmpty()
            // The search and the view model both receive trimmed text, so input made only of
            // whitespace becomes an empty keyword.
            activity.search(keyword = s.trim().toString())

            activity.viewModel.updateKeyword(s.toString().trim())
        } ?: kotlin.run {
            activity.binding.emptyResultText.isVisible = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
