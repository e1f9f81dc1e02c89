/*
 * Composable app-bar action, invoked inside a RowScope, that adds a brokerage-import text button
 * only when the view model's chooser type is REGARD_ASSET. Any other type draws nothing in this
 * slot.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R
import realtime.BrokerageImportDialog
import o.TopBarKt

internal class RegardAssetAppBarAction(
    private val activity: AssetChooserActivity
) {
    @Composable
    operator fun RowScope.invoke() {
        val vm = AssetChooserActivity.getViewModel(activity)
        // Importing from a brokerage is only offered when choosing regarded assets
        if (vm.chooserType() == AssetChooserType.REGARD_ASSET) {
            TopBarKt.AppBarTextButton(
                text = "증권사에서 가져오기",
                textColor = colorResource(R.color.btn_appbar),
                onClick = {
                    BrokerageImportDialog().showDialog(
                        activity.supportFragmentManager
                    )
                }
            )
        }
    }
}
