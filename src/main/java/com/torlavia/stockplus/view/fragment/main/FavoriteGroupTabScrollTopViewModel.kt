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

    /** The same requests, read by the group pages, which compare the id with their own group's. */
    val scrollTopGroupId: MutableLiveData<Long> = scrollTopRequest

    /** Asks the page of group groupId to scroll back to its top. */
    fun scrollToTop(groupId: Long) {
        scrollTopRequest.value = groupId
    }
}
