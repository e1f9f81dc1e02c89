package com.torlavia.stockplus.ui.fenvoza

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** 스토어 공급자: ViewModelStore 인스턴스를 액티비티에서 가져와 ViewModel 저장소로 사용할 수 있도록 공급합니다. */
class FenvoZaStoreProvider(
    private val activity: ComponentActivity
) : ()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The activity store keeps ViewModels across configuration changes while the activity
        // lives.
        return activity.viewModelStore
    }
}
