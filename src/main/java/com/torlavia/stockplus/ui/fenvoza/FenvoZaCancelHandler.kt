/*
 * Serves as a two-button dialog's cancel callback for resetting chart settings.
 */
package com.torlavia.stockplus.ui.fenvoza

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment

import realtime.EventLogger as ActionLogger

/** 차트 설정 초기화 취소 이벤트를 기록하고 false를 반환합니다. */
internal object FenvoZaCancelHandler: (TwoButtonDialogFragment)->Boolean {
    override fun invoke(fragment: TwoButtonDialogFragment): Boolean {
        // The fragment is not read, so every call logs the same two labels.
        ActionLogger.log(
            "종목상세_시세_차트_설정",
            "차트설정_초기화_취소"
        )
        return false
    }
}
