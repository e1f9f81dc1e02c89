package o

import realtime.AssetInfo

/** The id an event names a crypto item by: its asset type and code ("Crix:KRW-BTC"). */
object CrixItemIds {
    fun idOf(item: AssetInfo): String = "${item.assetType.name}:${item.code}"
}
