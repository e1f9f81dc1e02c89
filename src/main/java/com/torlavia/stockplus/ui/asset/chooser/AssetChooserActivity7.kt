/*
 * Lazily supplies a ViewModelProvider.Factory as a zero-argument function; invoking it forwards to
 * defaultFactory, which returns the activity's default factory.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AssetChooserActivity7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return defaultFactory()
    }

    fun defaultFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
