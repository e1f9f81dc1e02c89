/*
 * Ties group-state collection to the owner's lifecycle.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun collectGroupState(owner: Fragment, flow: StateFlow<*>, debounceState: Long, fragment: FavoriteAssetGroupFragment) =
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        debounceCollect(flow, debounceState, fragment)
    }
