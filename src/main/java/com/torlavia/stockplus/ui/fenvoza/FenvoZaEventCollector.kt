/*
 * Maps each view model event to an effect on the activity: a toast, a toast and then closing the
 * screen, or the export dialog opened with the event's type, title and path. Any other event is
 * ignored.
 */
package com.torlavia.stockplus.ui.fenvoza

import kotlinx.coroutines.flow.FlowCollector

import common.ToastUtil as ToastUtils

/** ViewModel 이벤트에 따라 메시지를 표시하거나 화면을 종료하거나 내보내기 대화상자를 엽니다. */
class FenvoZaEventCollector(
    private val activity: FenvoZaActivity
) : FlowCollector<FenvoZaViewModel.Event> {
    override suspend fun emit(event: FenvoZaViewModel.Event) {
        when (event) {
            is FenvoZaViewModel.Event.ShowMessage -> {
                ToastUtils.show(event.message)
            }

            is FenvoZaViewModel.Event.ShowResult -> {
                ToastUtils.show(event.message)
                // The screen closes only when the result asks for it.
                if (event.shouldFinish) activity.finish()
            }

            is FenvoZaViewModel.Event.ShowExportDialog -> {
                activity.showExportDialog(
                    event.type,
                    event.title,
                    event.path
                )
            }

            else -> {}
        }
    }
}
