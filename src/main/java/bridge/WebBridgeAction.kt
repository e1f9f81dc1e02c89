/*
 * Defines the closed set of commands a web page can ask the native side to run. Each command is
 * either a data class carrying its arguments or a singleton object when it needs none. Because the
 * interface is sealed, a handler can match on it with an exhaustive when, and adding a subtype
 * stops such matches from compiling until a branch is added. Data-class actions compare by value
 * over all their constructor properties, so two actions built from equal arguments are equal.
 */
package bridge

public sealed interface WebBridgeAction {
    public data class CalendarAddGroup(val id: String, val name: String) : WebBridgeAction

    public data class CallJavaScript(val url: String) : WebBridgeAction

    public data class GetAssetChartImage(val assetCodes: List<String>) : WebBridgeAction

    /**
     * The type is private, so code outside the class cannot read it. It still takes part in the
     * generated equals, hashCode and toString.
     */
    public data class GetFavoriteGroupInfos(private val type: String): WebBridgeAction

    /**
     * Equality uses LongRange.equals, which treats any two empty ranges as equal. For example,
     * ranges 1..0 and 5..3 make otherwise identical actions equal, while 0..10 and 0..9 do not.
     */
    public data class GetInvestmentLevelImage(
        val nickname: String,
        val investmentLevelKey: String,
        val evaluationAmount: Long,
        val evaluationAmountRange: LongRange
    ) : WebBridgeAction

    /**
     * As with the other private properties, status only matters for equality and the generated
     * string form.
     */
    public data class OnUpdateStatus(private val status: String) : WebBridgeAction

    public data class PostAmplitudeEvent(private val message: String) : WebBridgeAction

    /**
     * params is compared with Map equality, so entry order does not affect equals. Values are
     * typed as non-null Any.
     */
    public data class PostAppsflyerEvent(
        val name: String,
        val params: Map<String, Any>
    ) : WebBridgeAction

    public data class PageLoadClearHistory(private val url: String) : WebBridgeAction

    public data class SetDeviceBack(val enabled: Boolean) : WebBridgeAction

    /**
     * The override replaces the generated data-class string with a fixed template. A null value is
     * printed as the text null.
     */
    public data class Callback(val value: String? = null) : WebBridgeAction {
        override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$value)"
    }

    public data class SetEnableContainerHorizontalScroll(val enable: Boolean) : WebBridgeAction

    public data class Share(val share: String?) : WebBridgeAction

    public data class ShowFollowingBottomSheetIfFirst(
        val isUser: Boolean,
        val name: String?,
        val key: String
    ) : WebBridgeAction

    public data class ShowGroupStockLists(private val groupId: String) : WebBridgeAction

    public data class ShowHalfView(
        val url: String,
        val title: String,
        val subtitle: String?,
        val height: Int,
        val type: String
    ) : WebBridgeAction

    public data class ShowPostTagFilterBottomSheet(
        val spUid: String,
        val selectedTag: String?,
    ) : WebBridgeAction

    public data class OpenUrl(val url: String) : WebBridgeAction

    public data class SelectedGroup(private val groupId: String) : WebBridgeAction

    public data class TopMenuVisible(private val visible: Boolean) : WebBridgeAction

    public data class TrackEvent(private val message: String) : WebBridgeAction

    /**
     * Each singleton pairs a fixed literal toString with an equals that checks only the type, and
     * with a constant hashCode. Any two ResetFilters references are therefore equal and share one
     * hash, which keeps equals and hashCode consistent.
     */
    public object ResetFilters : WebBridgeAction {
        override fun toString(): String = "m6aaa"

        override fun equals(other: Any?): Boolean = other is ResetFilters

        override fun hashCode(): Int = -1975750709
    }

    public object HideLoading : WebBridgeAction {
        override fun toString(): String = "OverwritingInputMerger"

        override fun equals(other: Any?): Boolean = other is HideLoading

        override fun hashCode(): Int = -2063659565
    }

    public object ScrollToTop : WebBridgeAction {
        override fun toString(): String = "accessconstructMessage"

        override fun equals(other: Any?): Boolean = other is ScrollToTop

        override fun hashCode(): Int = 1966638675
    }

    public object GoBack : WebBridgeAction {
        override fun toString(): String = "setIosMarketParams"

        override fun equals(other: Any?): Boolean = other is GoBack

        override fun hashCode(): Int = -1993295920
    }

    public object Refresh : WebBridgeAction {
        override fun toString(): String = "getMaxElevation"

        override fun equals(other: Any?): Boolean = other is Refresh

        override fun hashCode(): Int = -1327815351
    }

    public object ShowLoading : WebBridgeAction {
        override fun toString(): String = "getPredefinedCategories"

        override fun equals(other: Any?): Boolean = other is ShowLoading

        override fun hashCode(): Int = -1915966501
    }

    public object ClosePopup : WebBridgeAction {
        override fun toString(): String = "isValidPerfMetric"

        override fun equals(other: Any?): Boolean = other is ClosePopup

        override fun hashCode(): Int = 662623187
    }

    public object GoHome : WebBridgeAction {
        override fun toString(): String = "ChannelKtcollect1"

        override fun equals(other: Any?): Boolean = other is GoHome

        override fun hashCode(): Int = -723974985
    }

    public object GetUserInfo : WebBridgeAction {
        override fun toString(): String = "UserApiClientshippingAddresses1"

        override fun equals(other: Any?): Boolean = other is GetUserInfo

        override fun hashCode(): Int = 1545740230
    }

    public object Finish : WebBridgeAction {
        override fun toString(): String = "unshareCollision"

        override fun equals(other: Any?): Boolean = other is Finish

        override fun hashCode(): Int = 1979732724
    }

    public object CloseView : WebBridgeAction {
        override fun toString(): String = "isCompatVectorFromResourcesEnabled"

        override fun equals(other: Any?): Boolean = other is CloseView

        override fun hashCode(): Int = -542179889
    }

    public object GetDeviceInfo : WebBridgeAction {
        override fun toString(): String = "updateCustomInfoIndex"

        override fun equals(other: Any?): Boolean = other is GetDeviceInfo

        override fun hashCode(): Int = -1784657278
    }

    /**
     * Follows the same singleton pattern: equality is by type alone and the hash is the constant
     * below.
     */
    public object UpdateApp : WebBridgeAction {
        override fun toString(): String = "LifecycleKteventFlow1ExternalSyntheticLambda0"

        override fun equals(other: Any?): Boolean = other is UpdateApp

        override fun hashCode(): Int = 1979457325
    }
}
