/*
 * Supplies CreationExtras for ViewModel creation, reading them from the activity when invoked.
 */
package com.torlavia.stockplus.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extrasProducer가 없거나 결과가 없으면 액티비티의 기본 CreationExtras 사용
 */
class SearchActivity11(private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * Always null here, so invoke always falls through to the activity's default extras.
     */
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
