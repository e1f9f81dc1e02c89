/*
 * Builds the asset chooser screen in Compose inside AppTheme: it collects the view model's uiState
 * and lays out a top bar, the asset list and, when the view model reports selected items, a list
 * for choosing where new items are added. Clicks and the top bar's title, navigation and action
 * slots are handed to helper composables that take the activity. The view model is fetched again
 * through AssetChooserActivity.viewModel(activity) at every use rather than held in a local.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.AppTheme
import realtime.AssetList
import realtime.ChooserList
import o.TopBar

internal class AssetChooserActivity4(
    private val activity: AssetChooserActivity
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            // Collecting with lifecycle awareness means reading uiState.value below makes the
            // screen recompose when items change, while collection pauses when the lifecycle drops
            // below STARTED.
            val uiState = AssetChooserActivity.viewModel(activity).uiState.collectAsStateWithLifecycle()

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar(
                    title = AssetChooserActivity.viewModel(activity).chooserType().title,
                    showDivider = false,
                    titleContent = {
                        AssetChooserActivity4Title(activity)
                    },
                    navigationContent = {
                        AssetChooserActivity4Navigate(activity)
                    },
                    actionContent = {
                        AssetChooserActivity4Action(activity)
                    }
                )

                AssetList(
                    uiState.value.items,
                    AssetChooserActivity.viewModel(activity)::onAssetClick,
                    {
                        // The third argument runs AssetChooserActivity4Close, while item clicks go
                        // straight to the view model's onAssetClick.
                        AssetChooserActivity4Close(activity)
                    }
                )

                val selectedItems = AssetChooserActivity.viewModel(activity).selectedItems().items
                // A null list hides the position chooser entirely; an empty but non-null list
                // still shows it and relies on onEmptyAction.
                if (selectedItems != null) {
                    // 종목 추가 위치 문구
                    val positions = listOf("맨 위 추가", "맨 아래 추가")
                    // The index picks a label from positions: addToTop true gives 0, the first
                    // label, and false gives 1, the second.
                    val index = if (!AssetChooserActivity.viewModel(activity).selectedItems().addToTop) 1 else 0
                    ChooserList(
                        items = selectedItems,
                        selected = AssetChooserActivity.viewModel(activity).selectedItems().selectedState,
                        title = positions[index],
                        onItemClick = {
                            AssetChooserActivity4Select(activity)
                        },
                        onEmptyAction = {
                            AssetChooserActivity4Empty(activity, positions, index)
                        }
                    )
                }
            }
        }
    }
}
