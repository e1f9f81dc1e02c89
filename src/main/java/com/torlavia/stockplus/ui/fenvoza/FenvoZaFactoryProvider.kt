package com.torlavia.stockplus.ui.fenvoza

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 팩토리 공급자: ViewModel 생성에 필요한 팩토리를 `ComponentActivity`의 기본 팩토리로 공급합니다. */
class FenvoZaFactoryProvider(
    private val activity: ComponentActivity
) : ()-> ViewModelProvider.Factory {
    /**
     * This is the activity's default factory, so any ViewModel it builds uses the same creation
     * rules as the activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
