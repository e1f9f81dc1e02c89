package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.FlowCollector

class EventLaunchCollector(private val activity: AssetChooserActivity) : FlowCollector<AssetChooserViewModel.Event> {

    override suspend fun emit(value: AssetChooserViewModel.Event) {
        // Only launch events start the activity's launcher; other events are ignored.
        if (value is AssetChooserViewModel.Event.Launch) {
            // Rapid launches reach this point only once, because debouncing drops all but the
            // latest event.
            AssetChooserActivity.getLauncher(activity).launch(value.request.input)
        }
    }
}
