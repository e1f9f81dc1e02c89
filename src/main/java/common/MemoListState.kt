package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The memo list's delete mode: whether delete buttons are shown ([isVisible]) and the memo whose
 * row shows one ([selectedKey]). A long press on a row selects it; the screen hides and clears the
 * mode when it pauses.
 */
class MemoListState {
    private val mutableVisible = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = mutableVisible.asStateFlow()

    private val mutableSelectedKey = MutableStateFlow<String?>(null)
    val selectedKey: StateFlow<String?> = mutableSelectedKey.asStateFlow()

    fun setVisible(visible: Boolean) {
        mutableVisible.value = visible
    }

    /** Shows the delete button on the row of [key]. */
    fun select(key: String) {
        mutableSelectedKey.value = key
        mutableVisible.value = true
    }

    /** No row is selected any more. */
    fun clear() {
        mutableSelectedKey.value = null
    }

    fun isDeleteMode(key: String): Boolean = mutableVisible.value && mutableSelectedKey.value == key
}
