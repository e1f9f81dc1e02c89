/*
 * Binds a banner item to a callback, and invoking it calls the callback with that item.
 */
package o

import com.torlavia.stockplus.core.model.banner.BannerGroupDto

// 아이템 콜백 인보커
private class ItemCallbackInvoker(
    private val callback: (BannerGroupDto.Item) -> Unit,
    private val item: BannerGroupDto.Item,
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
