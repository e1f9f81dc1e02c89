/*
 * Clears the form's primary text, drops focus, and then hands the owner, the CLEAR_PRIMARY action,
 * the focus manager and the keyboard controller to FormFragment.dispatch. Since it implements a
 * no-argument function type, it can be passed straight to a callback slot.
 */
package o

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * 入力とフォーカスをクリアするための共有アクション
 *
 * @param owner 所有者
 * @param focusManager フォーカスマネージャー
 * @param keyboardController ソフトウェアキーボードコントローラー
 */
internal class ClearTextAndFocusAction(
    private val owner: FormFragment,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        clearTextAndFocus()
    }

    /**
     * クリア処理実行
     */
    fun clearTextAndFocus() {
        // The text is emptied before anything is dispatched, so the dispatched action sees an
        // empty primary value.
        FormFragment.viewModelOf(owner).primaryText.value = ""
        focusManager.clearFocus()
        // keyboardController may be null and goes into the argument array unchanged.
        FormFragment.dispatch(arrayOf<Any?>(owner, FormAction.CLEAR_PRIMARY, focusManager, keyboardController), 310422874, -310422872, System.currentTimeMillis().toInt())
    }
}
