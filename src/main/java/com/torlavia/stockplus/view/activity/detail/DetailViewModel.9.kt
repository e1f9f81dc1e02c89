package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabType
import com.torlavia.stockplus.model.data.trading.TradeParams
import o.BaseViewModel
import common.TargetId
import common.TradeModel
import common.TradeSource
import kotlinx.coroutines.flow.Flow

class DetailViewModel : BaseViewModel() {

    /**
     * Every field has a default, so CustomInfoIndex() is a valid empty state with no target, a
     * price of 0 and visibility on.
     */
    data class CustomInfoIndex(
        val targetId: TargetId? = null,
        val useBuyPrice: Int = 0,
        val useVisible: Boolean = true,
        val useResetStopLoss: Boolean = false,
        val useIsUpdating: Boolean = false,
        val notIgnored: Boolean = false,
        val isEnabled: Boolean = false,
        val initialPrice: DetailTabType? = null,
        val marketPrice: DetailChildTab? = null,
        val update: Double = 0.0,
        val ignore: ItemInfo? = null,
    ) {
        // The labels are the ones the app prints, not the property names.
        override fun toString(): String =
            "updateCustomInfoIndex(findIgnoreUnknownProperties=$targetId, updateCustomInfoIndex=$useBuyPrice" +
                ", ProtoBufTypeBuilder=$useVisible, isCompatVectorFromResourcesEnabled=$useResetStopLoss" +
                ", setIconSize=$useIsUpdating, unshareCollision=$notIgnored" +
                ", UserApiClientshippingAddresses2=$isEnabled, setRepresentative=$initialPrice" +
                ", BuiltInFictitiousFunctionClassFactory=$marketPrice, UserApiClientshippingAddresses1=$update" +
                ", isValidPerfMetric=$ignore)"

        data class ItemInfo(
            val title: String = "",
            val selectedTeamId: Boolean = false,
            val pushToTalk: Boolean = false,
            val show: String = "",
            val appId: String = "",
            val enabled: Boolean = false,
        ) {
            /**
             * As with the outer class, the printed labels do not match this class's property
             * names.
             */
            override fun toString(): String =
                "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$title" +
                    ", findIgnoreUnknownProperties=$selectedTeamId, ProtoBufTypeBuilder=$pushToTalk" +
                    ", setIconSize=$show, isValidPerfMetric=$appId" +
                    ", BuiltInFictitiousFunctionClassFactory=$enabled)"
        }
    }

    /**
     * Starts as null, so collectors see no CustomInfoIndex until one is posted.
     */
    private val _iconSize = DrawListCallback<CustomInfoIndex?>(null)
    /**
     * Exposes only the TargetId view of the private holder, so callers cannot post values
     * themselves.
     */
    val iconSize: Flow<TargetId> = _iconSize.handleDebugGestures()


    /**
     * Only model and params are required; ratio defaults to 0.0, and source and tag stay null
     * unless given.
     */
    data class IconSize(
        val model: TradeModel,
        val params: TradeParams,
        val ratio: Double = 0.0,
        val source: TradeSource? = null,
        val tag: String? = null,
    ) {
        override fun toString(): String =
            "setIconSize(isCompatVectorFromResourcesEnabled=$model, ProtoBufTypeBuilder=$params" +
                ", findIgnoreUnknownProperties=$ratio, BuiltInFictitiousFunctionClassFactory=$source" +
                ", isValidPerfMetric=$tag)"
    }

    /**
     * The empty companion lets extension members be attached as DetailTarget.Companion.
     */
    sealed interface DetailTarget {
        object Narrow : DetailTarget
        object Wide : DetailTarget

        companion object
    }

    enum class ChartAnalysisBreakawayState { Idle, Doing, Done }
}
