package com.torlavia.stockplus.ui.favorite.modify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.Injected as InjectConstructor

class FavoriteModifyViewModel @InjectConstructor constructor() : ViewModel() {

    /**
     * Starts at zero. It is exposed read-only through liveValue, so only this class can change it.
     */
    private val mutableValue = MutableLiveData(0)
    val liveValue: LiveData<Int> = mutableValue
}
