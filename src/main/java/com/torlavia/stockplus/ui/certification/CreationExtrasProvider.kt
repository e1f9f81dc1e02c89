package com.torlavia.stockplus.ui.certification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras를 제공하는 람다 클래스
 * extrasProvider를 우선 사용하고,
 * 없으면 owner가 HasDefaultViewModelProviderFactory를 구현하면 그 extras를 사용하고,
 * 아니면 CreationExtras.Empty를 사용
 */
internal class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // 항상 null로 설정되는 extras 생성기
    private val extrasProvider: (() -> CreationExtras)? = null

    /**
     * extrasProvider is always null here, so the owner's default extras are used, or
     * CreationExtras.Empty when the owner has none.
     */
    override fun invoke(): CreationExtras {
        // extrasProvider가 있으면 우선 사용, 없으면 owner의 extras 사용
        return extrasProvider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
