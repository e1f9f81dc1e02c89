/*
 * Builds a board intent from the component's asset key and type through the fragment's factory and
 * starts it, so it must run inside a coroutine.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.core.model.social.AssetComponent

/**
 * 자산 컴포넌트에 맞는 상세 게시판 화면을 연다.
 */
internal suspend fun openAssetDetailBoard(
    fragment: IntegratedSearchTotalFragment,
    component: AssetComponent
) {
    fragment.startActivity(
        fragment.getDetailBoardIntentByAssetComponent.createIntent(
            fragment.requireContext(),
            component.assetKey,
            component.typeEnum
        )
    )
}
