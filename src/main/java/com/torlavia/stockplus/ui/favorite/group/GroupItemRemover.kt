/*
 * Removes one item from its group via the view model's repository, reloading only when removal
 * reports success.
 */
package com.torlavia.stockplus.ui.favorite.group

internal class GroupItemRemover(
    private val viewModel: UpbitHoldingGroupViewModel,
    private val itemId: Long,
) {

    suspend fun execute() {
        if (viewModel.groupRepository.removeFromGroup(itemId, null, null)) {
            viewModel.reload()
        }
    }
}
