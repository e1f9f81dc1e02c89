package common

/**
 * The memo row the memo list hands its screen when a row's button is tapped: the memo's [key],
 * the stock's [code] (null when the stock is no longer listed), and whether the row showed its
 * delete button ([isDeleteMode]) rather than the memo.
 */
data class MemoItemState(
    val key: String,
    val code: String?,
    val isDeleteMode: Boolean,
)
