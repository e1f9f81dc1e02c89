/*
 * Renders a MoreFragment's screen in Compose. It fetches the MoreViewModel and collects its
 * uiState as Compose state. It then passes that state, a remembered list scroll state and
 * callbacks bound to the fragment to MoreScreen.Content.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import common.MoreScreen

class MoreFragmentComposable(private val fragment: MoreFragment) {
    @Composable
    fun Content() {
        // One remembered instance is shared by ListStateEffect and MoreScreen.Content, so both act
        // on the same list and the scroll position survives recomposition.
        val lazyListState = rememberLazyListState()
        // The cast throws ClassCastException if viewModelOf returns anything other than a
        // MoreViewModel.
        val collectAsState =
            (MoreFragment.viewModelOf(
                arrayOf<Any>(fragment),
                -1296036865,
                1296036865,
                System.currentTimeMillis().toInt()
            ) as MoreViewModel).uiState.collectAsState()
        MoreFragment.ListStateEffect(fragment, lazyListState)
        // The arguments are positional, so reordering the callbacks would wire them to the wrong
        // parameters.
        MoreScreen.Content(
            collectAsState.value as MoreViewModel.UiState,
            lazyListState,
            MoreFragment.screenInfoOf(fragment),
            MoreFragmentCallback2(fragment),
            MoreFragmentCallback1(fragment),
            MoreFragmentCallback5(fragment),
            MoreFragmentCallback8(fragment),
            MoreFragmentCallback9(fragment),
            MoreFragmentCallback10(fragment),
            MoreFragmentCallback6(fragment),
            MoreFragmentCallback7(fragment),
            MoreFragmentCallback11(fragment),
            MoreFragmentContent4(fragment),
            MoreFragmentCallback3(fragment)
        )
    }

}
