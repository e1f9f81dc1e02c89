/*
 * Callback that launches the view model's reload in viewModelScope, so the work is tied to the
 * view model rather than the fragment.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReloadAssetsAction(
    private val fragment: FavoriteAssetGroupFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.reload()
        }
    }
}
