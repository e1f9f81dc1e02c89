/*
 * Renders the trade bottom sheet from optional dialog data: the title becomes the sheet text, the
 * cancel action runs the dialog's cancel callback then dismisses it, and ContentLambda supplies
 * the body.
 */
package o

import androidx.compose.runtime.Composable

import com.torlavia.simpletrade.dialog.TradeBottomSheetDialogData

class DialogContent(
    private val data: TradeBottomSheetDialogData?,
    private val dialog: TradeBottomSheetDialog) {

    @Composable
    fun Content() {
        // Null data or a null title both give an empty text.
        val text = data?.title ?: ""
        val dismissAfterAction = DismissAfterAction(dialog)
        TradeBottomSheet(
            text = text,
            cancelAction = dismissAfterAction,
            content = {
                ContentLambda(
                    data = data,
                    dialog = dialog
                )
            }
        )
    }
}
