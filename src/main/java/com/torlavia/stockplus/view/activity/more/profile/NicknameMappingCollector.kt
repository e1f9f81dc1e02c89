package com.torlavia.stockplus.view.activity.more.profile

import kotlinx.coroutines.flow.FlowCollector

internal class NicknameMappingCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<ProfileEditViewModel.UiState> {

    /**
     * A missing customInfo emits null instead of being skipped.
     */
    override suspend fun emit(value: ProfileEditViewModel.UiState) =
        collector.emit(value.customInfo?.nickname)
}
