/*
 * Reads the store from the lazy owner, initializing that owner on first access.
 */
package com.torlavia.stockplus.feature.web

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStore(owner: Lazy<ViewModelStoreOwner>): ViewModelStore = owner.value.viewModelStore
