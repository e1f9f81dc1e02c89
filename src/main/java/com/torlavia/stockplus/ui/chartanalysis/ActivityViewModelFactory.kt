/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, read again
 * on every call rather than cached.
 */
package com.torlavia.stockplus.ui.chartanalysis

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factory();
    }

    fun factory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory;
    }
}
