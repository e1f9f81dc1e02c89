package com.torlavia.stockplus.ui.theme.search

import androidx.lifecycle.ViewModel
import o.InjectConstructor

/**
 * Declares no state or members and is built with no dependencies.
 */
class ThemeSearchResultTotalViewModel @InjectConstructor constructor() : ViewModel() {
}
