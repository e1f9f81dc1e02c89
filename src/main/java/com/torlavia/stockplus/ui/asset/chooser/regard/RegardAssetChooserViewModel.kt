/*
 * Keeps the favourites chooser's asset groups in Compose state and fills them by launching a load
 * on the injected dispatcher.
 */
package com.torlavia.stockplus.ui.asset.chooser.regard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import o.AssetGroup
import o.AssetListSource
import o.CustomInfoSource
import javax.inject.Inject as InjectConstructor

class RegardAssetChooserViewModel @InjectConstructor constructor(
    internal val assetSource: AssetListSource,
    internal val customInfoSource: CustomInfoSource,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    data class UiState(
        val items: List<AssetGroup> = emptyList(),
    ) {
        /**
         * Replaces the generated text, so printing shows only the items under a fixed label.
         */
        override fun toString(): String =
            "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$items)"
    }
    /**
     * Compose readers recompose when loadGroups assigns a new UiState.
     */
    val uiState: MutableState<UiState> = mutableStateOf(UiState())

    /** The state, as the favourites page reads it. */
    val state: MutableState<UiState> get() = uiState

    /** Loads the favourite groups and their assets into [uiState]. */
    fun loadItems() {
        // The load is cancelled if the view model is cleared. If it is called again, the loads run
        // side by side and the last one to finish sets the state.
        viewModelScope.launch(dispatcher) { loadGroups() }
    }
}
