package o

import com.torlavia.stockplus.ui.main.more.MoreMenu

// 더보기 메뉴 빈 액션
private object NoOpMoreMenuAction : (MoreMenu) -> Unit {
    /**
     * Ignores the menu; used where a MoreMenu callback is required.
     */
    override fun invoke(menu: MoreMenu) {
    }
}
