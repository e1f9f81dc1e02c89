package com.torlavia.stockplus.ui.favorite.modify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.Injected as InjectConstructor

class FavoriteModifyViewModel @InjectConstructor constructor() : ViewModel() {

    /**
     * The tab reselected last (0: assets, 1: groups); starts at zero. The screen sets it through
     * reselectedTab, the pages read it through liveValue.
     */
    private val mutableValue = MutableLiveData(0)
    val liveValue: LiveData<Int> = mutableValue

    val reselectedTab: MutableLiveData<Int>
        get() = mutableValue
}
