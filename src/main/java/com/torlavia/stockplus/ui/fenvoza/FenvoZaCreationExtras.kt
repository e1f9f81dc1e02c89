package com.torlavia.stockplus.ui.fenvoza

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModel 생성에 쓸 CreationExtras를 제공합니다: 선택적 제공자가 값을 주면 그 값을, 없으면 액티비티의 기본 CreationExtras를 반환합니다. */
class FenvoZaCreationExtras(
   private val activity: ComponentActivity
) : ()-> CreationExtras {
    private val extrasProvider: (() -> CreationExtras?)? = null
    /**
     * A provider result wins when non-null; a null result or a missing provider falls back to the
     * activity defaults.
     */
    override fun invoke(): CreationExtras {
        extrasProvider?.let {
            val extras = it()
            if(extras != null) return extras
        }
        // This is the activity's own default, so the ViewModel gets the activity's intent and
        // saved-state arguments.
        return activity.defaultViewModelCreationExtras
    }
}
