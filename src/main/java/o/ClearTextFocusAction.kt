/*
 * Empties the secondary text, clears focus and dispatches CLEAR_SECONDARY with the owner. Unlike
 * the primary variant, no keyboard controller is passed along.
 */
package o

import androidx.compose.ui.focus.FocusManager

/**
 * テキストフィールドのクリアアクション処理クラス
 *
 * @param owner 所有者
 * @param focusManager フォーカスマネージャー
 */
internal class ClearTextFocusAction(
    private val owner: FormFragment,
    private val focusManager: FocusManager
) : () -> Unit {

    override fun invoke() {
        clearTextFocus()
    }

    /**
     * テキストクリアとフォーカス解除処理
     * テキストを空にし、フォーカスをクリアする
     */
    fun clearTextFocus() {
        // Text is emptied before focus is cleared and before the action is dispatched.
        FormFragment.viewModelOf(owner).secondaryText.value = ""
        focusManager.clearFocus()
        FormFragment.dispatch(arrayOf<Any?>(owner, FormAction.CLEAR_SECONDARY), -283993820, 283993823, System.currentTimeMillis().toInt())
    }
}
