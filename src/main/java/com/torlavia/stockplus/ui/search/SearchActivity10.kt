/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading it
 * from the activity at call time.
 */
package com.torlavia.stockplus.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 액티비티의 기본 ViewModel Factory 제공
 */
class SearchActivity10(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
