/*
 * Maps each profile-edit state to its profile's nickname by wrapping the downstream collector in
 * NicknameMappingCollector. Each collect call collects source anew.
 */
package com.torlavia.stockplus.view.activity.more.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NicknameFlow(
    private val source: Flow<ProfileEditViewModel.ProfileEditState>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        source.collect(NicknameMappingCollector(collector))
}
