package com.torlavia.stockplus.view.activity.detail

import util.bindAction

/**
 * 플로팅 버튼에 동작을 연결합니다.
 *
 * @param index 동작에 사용할 항목
 */
internal suspend fun DetailActivity.removeCustomInfo(index: DetailViewModel.InfoItem) {
    // Each call binds a new action for the given item to the floating button.
    this.binding.floatingButton.bindAction(
        RemoveCustomInfoAction(this, index)
    )
}
