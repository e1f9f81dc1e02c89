/*
 * Handles a tap on add-asset in an empty favorite group by logging an analytics event, then
 * opening the asset chooser only when a connection exists.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserType

internal class AddAssetClickAction(
    private val fragment: FavoriteAssetGroupFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.amplitudeTracker.logEvent("관심종목추가_클릭", "빈관심그룹")

        // Offline taps stop here with a toast, so the chooser never opens without a network.
        if (!fragment.connectivity.isConnected) {
            fragment.showToast.show(R.string.error_network_social, 0, true)
            return
        }

        // Passing the view model's groupId sends chosen assets to this group.
        fragment.requireContext().also { context ->
            context.startActivity(
                AssetChooserActivity.createIntent(
                    context,
                    AssetChooserType.REGARD_ASSET,
                    groupId = fragment.viewModel.groupId,
                ),
            )
        }
    }
}
