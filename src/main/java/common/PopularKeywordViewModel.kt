package common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The popular-keyword state the activity's screens share: [counter] is the count the floating
 * button shows; screens read and collect it and set its value.
 */
class PopularKeywordViewModel : ViewModel() {
    val counter = MutableStateFlow(0L)
}
