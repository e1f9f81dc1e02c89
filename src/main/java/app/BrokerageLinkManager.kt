package app

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import javax.inject.Inject

/**
 * Whether the user's link to a securities firm still stands. A firm counts as linked while one of
 * its holding groups has been synchronized; a holding group without a firm key has no link.
 */
class BrokerageLinkManager @Inject constructor() {
    fun isDisconnected(securityFirmKey: String?): Boolean {
        if (securityFirmKey.isNullOrEmpty()) return true
        return FavoriteAssetManager.groupsOfTypes(HOLDING_TYPES).none { group ->
            group.securityFirmKey == securityFirmKey && group.synchronizedTimeStamp != 0L
        }
    }

    private companion object {
        val HOLDING_TYPES = listOf(PageGroupInterface.Type.SecuritiesHolding, PageGroupInterface.Type.UpbitHolding)
    }
}
