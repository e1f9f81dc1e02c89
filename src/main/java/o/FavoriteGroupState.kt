/*
 * Holds the display state of one favorite-group list row, a ListItem with view type 1001, and
 * builds three preset groups through companion factories. Each factory fills in a fixed group
 * name, code "0" and layout values, and reads the hint and description text from resources through
 * ContextProvider. Equality and hashing cover the same eight properties, including maxItems, which
 * is not a constructor parameter.
 */
package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface.Type
import common.ListItem

class FavoriteGroupState(
    val type: Type,
    val groupName: String,
    var code: String,
    var layoutType: Int,
    var buttonLabel: String?,
    var hint: String?,
    var description: String?,
) : ListItem(viewType = 1001) {
    /**
     * Starts at MAX_COUNT (8) for every instance. Because it is set outside the constructor, two
     * states built from equal arguments stay equal only while their maxItems values also match.
     */
    var maxItems = MAX_COUNT

    override fun toString(): String {
        return "saveViewState(updateCustomInfoIndex=$type, unshareCollision=$groupName, isValidPerfMetric=$code, " +
            "ProtoBufTypeBuilder=$layoutType, isCompatVectorFromResourcesEnabled=$buttonLabel, " +
            "UserApiClientshippingAddresses2=$maxItems, BuiltInFictitiousFunctionClassFactory=$hint, " +
            "findIgnoreUnknownProperties=$description)"
    }

    /**
     * Folds the properties in a fixed order with the multiplier 31, using 0 for a null
     * buttonLabel, hint or description. Because code, layoutType and the nullable texts are var,
     * the hash changes whenever any of them is reassigned.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + groupName.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + layoutType.hashCode()
        result = result * 31 + (buttonLabel?.hashCode() ?: 0)
        result = result * 31 + maxItems.hashCode()
        result = result * 31 + (hint?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same eight properties that hashCode uses, so equal states always give equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteGroupState) return false
        if (type != other.type) return false
        if (groupName != other.groupName) return false
        if (code != other.code) return false
        if (layoutType != other.layoutType) return false
        if (buttonLabel != other.buttonLabel) return false
        if (maxItems != other.maxItems) return false
        if (hint != other.hint) return false
        if (description != other.description) return false
        return true
    }

    companion object {
        private const val MAX_COUNT = 8

        /**
         * When ContextProvider has no context, hint and description fall back to an empty string
         * instead of null.
         */
        fun securitiesHolding() = FavoriteGroupState(
            type = Type.SecuritiesHolding,
            groupName = "보유그룹_증권 계좌",
            code = "0",
            layoutType = 0,
            buttonLabel = "계좌추가",
            hint = ContextProvider.getContext()?.getString(
                R.string.favorite_add_securities_holding_stock
            ) ?: "",
            description = ContextProvider.getContext()?.getString(
                R.string.favorite_securities_holding_stock_desc
            ) ?: ""
        )

        /**
         * Differs from the securities preset in its layoutType of 8, its empty buttonLabel and its
         * own resource texts.
         */
        fun upbitHolding() = FavoriteGroupState(
            type = Type.UpbitHolding,
            groupName = "보유그룹_디지털 자산",
            code = "0",
            layoutType = 8,
            buttonLabel = "",
            hint = ContextProvider.getContext()?.getString(
                R.string.favorite_add_upbit_holding_stock
            ) ?: "",
            description = ContextProvider.getContext()?.getString(
                R.string.favorite_upbit_holding_stock_desc
            ) ?: ""
        )

        fun normal() = FavoriteGroupState(
            type = Type.Normal,
            groupName = "관심그룹",
            code = "0",
            layoutType = 0,
            buttonLabel = "그룹추가",
            hint = ContextProvider.getContext()?.getString(
                R.string.favorite_add_securities_holding_stock
            ) ?: "",
            description = ContextProvider.getContext()?.getString(
                R.string.favorite_securities_holding_stock_desc
            ) ?: ""
        )
    }
}
