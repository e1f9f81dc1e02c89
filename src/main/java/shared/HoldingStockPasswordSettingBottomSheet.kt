package shared

import androidx.compose.runtime.Composable
import o.Root

/**
 * The holding-stock password sheet's content (HoldingStockPasswordSettingBottomSheetDialogFragment):
 * the explanation with its two buttons, "next" (cancel) on the left and "use" (set a password) on
 * the right.
 */
@Composable
fun HoldingStockPasswordSettingBottomSheet(onClickCancel: () -> Unit, onClickSetting: () -> Unit) {
    Root(onNext = onClickCancel, onUse = onClickSetting)
}
