/*
 * Serves as a keyboard action callback that clears focus and then dispatches KEYBOARD_DONE for the
 * owner. The action scope it receives is not read.
 */
package o

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * キーボードアクション処理クラス
 *
 * @param focusManager フォーカスマネージャー
 * @param owner 所有者
 */
internal class KeyboardActionHandler(
    private val focusManager: FocusManager,
    private val owner: FormFragment
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onAction(keyboardActionScope)
    }

    /**
     * キーボードアクション処理
     */
    fun onAction(keyboardActionScope: KeyboardActionScope) {
        // Focus is cleared before dispatch, so whatever the dispatch triggers runs with no focused
        // field.
        focusManager.clearFocus()
        FormFragment.dispatch(arrayOf<Any?>(owner, FormAction.KEYBOARD_DONE), -283993820, 283993823, System.currentTimeMillis().toInt())
    }
}
