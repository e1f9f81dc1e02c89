/*
 * A no-argument callback that, when invoked, passes the item's info key to the view model's action
 * handler.
 */
package com.torlavia.stockplus.view.activity.detail

/**
 * 항목의 키를 뷰모델에 전달하는 동작
 */
internal class RemoveCustomInfoAction(
    private val activity: DetailActivity,
    private val index: DetailViewModel.InfoItem
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.actionHandler.handle(index.info.key)
    }
}
