/*
 * Provides the activity's default ViewModelProvider.Factory, reading it again on each call to
 * invoke.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryOfActivity(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
