/*
 * Swaps the first UpdateInfo row in the group list for a copy with the new time and label, then
 * notifies the view model.
 */
package com.torlavia.stockplus.ui.favorite.group

/**
 * 최근 업데이트 시간 텍스트를 업데이트하는 콜백
 */
internal class UpdateTimeTextLambda(private val viewModel: FavoriteAssetGroupViewModel) :
    (String) -> Unit {
    override fun invoke(updatePrice: String) {
        val groups = viewModel.groupItems

        val updateInfoGroupItem = groups.filterIsInstance<FavoriteAssetGroupListItem.UpdateInfo>().firstOrNull()
        // No UpdateInfo row means nothing to update.
        updateInfoGroupItem ?: return

        val newGroupItem = updateInfoGroupItem.copy(
            updateTime = updatePrice,
            text = "업데이트 버튼, 최근 업데이트 완료 시간 : ${updatePrice}"
        )
        val position = groups.indexOf(updateInfoGroupItem)
        // Replaces in place only when the row is located.
        if (position >= 0) {
            groups[position] = newGroupItem
            viewModel.notifyGroupsChanged()
        }
    }
}
