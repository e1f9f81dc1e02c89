/*
 * Loads the next page of AI keyword results when the view model reports more data.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 다음 페이지가 있고 로딩 중이 아니면 다음 페이지를 불러옴.
 */
internal class RefreshIfReady(
    private val fragment: IntegratedSearchAiKeywordFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.aiKeywordViewModel.apply {
            // Both a non-empty cursor and hasNext are required.
            if (nextCursor.isNotEmpty() && hasNext) {
                // isActive != true covers a null job and a finished one, so loads started here
                // never overlap.
                if (loadJob?.isActive != true) {
                    loadJob = viewModelScope.launch { loadNextPage() }
                }
            }
        }
    }
}
