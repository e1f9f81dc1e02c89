package com.torlavia.stockplus.ui.asset.chooser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Runs the collecting block each time the owner reaches the given lifecycle state.
suspend fun repeatOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    currentPosition: Long,
    activity: AssetChooserActivity
) = owner.repeatOnLifecycle(state, lifecycleCollectBlock(flow, currentPosition, activity))
