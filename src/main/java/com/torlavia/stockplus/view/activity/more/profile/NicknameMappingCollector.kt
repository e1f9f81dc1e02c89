package com.torlavia.stockplus.view.activity.more.profile

import kotlinx.coroutines.flow.FlowCollector

internal class NicknameMappingCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<ProfileEditViewModel.ProfileEditState> {

    /**
     * A missing profile emits null instead of being skipped.
     */
    override suspend fun emit(value: ProfileEditViewModel.ProfileEditState) =
        collector.emit(value.profile?.nickname)
}
