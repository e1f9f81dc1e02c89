/*
 * Invokes the producer on each call and returns the owner it gives.
 */
package com.torlavia.stockplus.feature.web

import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStoreOwner(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner = ownerProducer()
