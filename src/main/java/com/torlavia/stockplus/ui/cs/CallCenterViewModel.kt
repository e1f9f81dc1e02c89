/*
 * Holds the customer-center menu list, which is built once by buildItems on first access of items
 * and then reused.
 */
package com.torlavia.stockplus.ui.cs

import androidx.lifecycle.ViewModel
import com.torlavia.assetmaster.AssetMasterManager
import common.Injected as InjectConstructor
import common.Item

class CallCenterViewModel @InjectConstructor constructor(
    private val assetMasterManager: AssetMasterManager,
): ViewModel() {

    val items: Lazy<List<Item>> = lazy {
        buildItems()
    }
}
