/*
 * Returns the activity's ViewModelStore when invoked, which ties the created ViewModels to the
 * activity's lifecycle.
 */
package com.torlavia.stockplus.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 액티비티의 ViewModelStore 제공
 */
class SearchActivity6(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
