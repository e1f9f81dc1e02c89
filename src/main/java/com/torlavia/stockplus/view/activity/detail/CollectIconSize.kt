package com.torlavia.stockplus.view.activity.detail

/**
 * 아이콘 크기 이벤트 전달
 *
 * @param event 아이콘 크기
 */
private suspend fun DetailViewModel.collectIconSize(event: DetailViewModel.IconSize) {
    // Wraps the size in a SizeChanged event so collectors get it with the other icon events.
    this.iconSizeEvents.emit(
        DetailViewModel.IconEvent.SizeChanged(event)
    )
}
