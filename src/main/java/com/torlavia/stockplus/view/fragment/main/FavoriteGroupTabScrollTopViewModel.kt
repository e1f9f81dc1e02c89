package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.Injected as InjectConstructor

open class FavoriteGroupTabScrollTopViewModel @InjectConstructor constructor() : ViewModel() {
    /**
     * Starts at -100, so observers get that initial value at once and must tell it apart from a
     * real request.
     */
    val scrollTopRequest = MutableLiveData<Long>(-100)

    val scrollTopEvent: LiveData<Long> = scrollTopRequest
}
