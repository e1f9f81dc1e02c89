/*
 * Applies a chosen path only when the fragment has no pending selection: it clears the selecting
 * flag, stores the path, then applies it with the current option-enabled flag.
 */
package app

/**
 * 선택된 항목을 처리하는 핸들러.
 * 처리 중인 선택이 없을 때만 적용.
 */
internal class PathSelectedHandler(private val fragment: TradeFragment) : (SelectionItem) -> Unit {
    override fun invoke(path: SelectionItem) {
        if (TradeFragment.getPendingSelection(fragment) == null) {
            TradeFragment.setSelecting(fragment, false)
            TradeFragment.setSelection(fragment, path)
            TradeFragment.applySelection(
                fragment,
                TradeFragment.getUiState(fragment).isOptionEnabled.value as Boolean
            )
        }
    }
}
