/*
 * Declares an injectable ViewModel for total search results with no state or behavior.
 */
package com.torlavia.stockplus.ui.theme.search

import androidx.lifecycle.ViewModel
import javax.inject.Inject as InjectConstructor

class ThemeSearchResultTotalViewModel @InjectConstructor constructor() : ViewModel() {
}
