package com.torlavia.stockplus.ui.fundamental

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Runs the custom info index block each time the owner reaches the given lifecycle state.
suspend fun collectCustomInfoIndex(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Any?>, index: Long, activity: FundamentalDetailActivity) =
    owner.repeatOnLifecycle(state, customInfoIndexBlock(flow, index, null, activity))
