package common

import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource

/**
 * Where the deep-link redirect screen goes next: the redirect view model settles on one of these
 * and the redirect activity turns it into a dialog, a sheet, a permission request or other screens.
 */
sealed interface RedirectTarget {

    /** A report sheet for a post or for a reply. */
    sealed interface Report : RedirectTarget {
        data class Post(val postId: Long) : Report
        data class Reply(val replyId: Long) : Report
    }

    /** Shareholder certification of one stock. */
    sealed interface StockHolder : RedirectTarget {
        val stockCode: String
        val config: HolderConfigEntity

        /** The user's holdings are known: the certification sheet itself. */
        data class StockHolderFull(
            override val stockCode: String,
            override val config: HolderConfigEntity,
            val holdings: ArrayList<HoldingStockEntity>,
            val event: StockEventEntity?,
            val isHolder: Boolean,
        ) : StockHolder

        /** Only the stock's holder settings: the sheet asking to connect an account. */
        data class StockHolderBasic(
            override val stockCode: String,
            override val config: HolderConfigEntity,
        ) : StockHolder
    }

    /** A post, opened in the screen of its version. */
    data class PostVersion(val postId: Long, val version: Int) : RedirectTarget

    /** The investment level result (or its contest event) screen. */
    data class InvestmentLevel(
        val resource: InvestmentLevelResource?,
        val isPrivate: Boolean,
        val isFirstFavorite: Boolean,
        val isContest: Boolean,
    ) : RedirectTarget

    /** A runtime permission; requested only when it is not granted yet. */
    data class Permission(
        val permission: AppPermission.Runtime,
        val isGranted: Boolean,
    ) : RedirectTarget
}
