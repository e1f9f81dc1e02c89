/*
 * Returns the owner's ViewModelStore; reading owner.value resolves the lazy owner on the first
 * call, not at construction.
 */
package com.torlavia.stockplus.ui.certification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner의 viewModelStore를 제공하는 간단한 람다 클래스
 */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
