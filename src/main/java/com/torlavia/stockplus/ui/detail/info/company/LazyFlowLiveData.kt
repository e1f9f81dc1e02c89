package com.torlavia.stockplus.ui.detail.info.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A lazily built flow of the company view model, observed as live data (built on first use). */
fun <T> Lazy<Flow<T>>.asLiveData(): LiveData<T> = value.asLiveData()
