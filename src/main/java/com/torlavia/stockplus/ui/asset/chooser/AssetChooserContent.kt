/*
 * Composable callable that draws the chooser's bottom confirm bar from the view model's current
 * selection state. On tap, it asks the view model to confirm the selection and finishes the
 * activity once that completes.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R
import realtime.BottomBarLayout
import realtime.BottomButtons

internal class AssetChooserContent(
    private val activity: AssetChooserActivity
) {
    @Composable
    operator fun invoke() {
        val state = AssetChooserActivity.getViewModel(activity).selectionState()
        // While the selection list is null, nothing is drawn.
        val items = state.items ?: return
        BottomBarLayout.BottomBar {
            // Three selected items give "3개 추가하기". An empty list keeps the plain label and
            // disables the button.
            val buttonText = if (items.isEmpty()) "추가하기" else "${items.size}개 추가하기"
            BottomButtons.ConfirmButton(
                buttonText = buttonText,
                buttonColor = colorResource(R.color.btn_brand),
                enabled = items.isNotEmpty(),
                onClick = {
                    AssetChooserActivity.getViewModel(activity).confirmSelection(
                        onComplete = { activity.finish() }
                    )
                }
            )
        }
    }
}
