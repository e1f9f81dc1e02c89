/*
 * Declares a sealed set of screen events, so a when over ScreenEvent can cover every case without
 * an else branch. Account configuration and post/reply events are nested sealed groups, which lets
 * code match either the whole group or one variant.
 */
package o

import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource

internal sealed interface ScreenEvent {
    data class InvestmentLevelUpResult(
        val resource: InvestmentLevelResource?,
        val isPrivate: Boolean,
        val hasHoldingStock: Boolean,
        val fromEvent: Boolean
    ) : ScreenEvent {
        /**
         * Computed once at construction and declared in the class body, so it is left out of
         * equals, hashCode and toString.
         */
        val hasResource: Boolean = resource != null
    }

    data class PostVersion(val id: Long, val version: Int) : ScreenEvent {
        /**
         * Prints "Post(id=5, version=2)" for id 5 and version 2, without the class name, while
         * equality still compares both fields.
         */
        override fun toString(): String = "Post(id=$id, version=$version)"
    }

    sealed interface AccountConfig : ScreenEvent {
        data class Config(
            val shortCode: String,
            val holderConfig: HolderConfigEntity,
            val holdingStocks: ArrayList<HoldingStockEntity>,
            val validEvent: StockEventEntity?,
            val all: Boolean
        ) : AccountConfig

        data class SyncAccount(val shortCode: String, val holderConfig: HolderConfigEntity) :
            AccountConfig
    }

    sealed interface PostOrReply : ScreenEvent {
        data class Post(val id: Long) : PostOrReply

        public data class Reply(val id: Long) : PostOrReply
    }

    data class RequestRuntimePermission(
        val permission: AppPermission.Runtime,
        val hasPermission: Boolean
    ) : ScreenEvent
}
