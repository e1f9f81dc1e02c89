/*
 * Shows a toast that states the given maximum character count.
 */
package com.torlavia.stockplus.ui.alarm

import common.ToastUtil as Toaster

internal object InputLengthExceededAction : (Int) -> Unit {
    override fun invoke(maxLength: Int) {
        Toaster.show("입력 가능 최대 글자수(${maxLength}자)를 초과했습니다.")
    }
}
