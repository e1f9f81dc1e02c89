/*
 * Lets a CallCenterActivity be passed where a no-argument function is expected, and calling it
 * hands that activity to defaultBackLongClickCallback.
 */
package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

/**
 * 뒤로가기 롱 클릭 시 기본 콜백을 실행한다.
 *
 */
class BackLongClickAction(
    private val activity: CallCenterActivity
) : () -> Unit {
    override fun invoke() {
        performBackLongClick()
    }

    private fun performBackLongClick() {
        defaultBackLongClickCallback.invoke(activity)
    }
}
