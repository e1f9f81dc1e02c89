/*
 * Holds one favorite group record as an immutable data class: equals, hashCode and copy cover only
 * the constructor properties, percent simply returns weight, and toString uses its own field
 * labels.
 */
package o

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface

data class FavoriteGroup2(
    val id: Long,
    val name: String?,
    val type: PageGroupInterface.Type?,
    val position: Int,
    val title: String?,
    val subtitle: String?,
    val code: String?,
    val weight: Float,
    val createdAt: Long,
    val memo: String?,
    val isDefault: Boolean,
    val updatedAt: Long,
    val colorHex: String?
) {
    /** The group's share of a holding in percent: its [weight]. */
    val percent: Float
        get() = weight

    /**
     * Prints all thirteen constructor properties in declaration order, but each under a label
     * other than its property name, so match log output to fields by position.
     */
    override fun toString(): String =
        "u6ia(BuiltInFictitiousFunctionClassFactory=$id, UserApiClientshippingAddresses1=$name" +
            ", setIosMarketParams=$type, updateCustomInfoIndex=$position, findIgnoreUnknownProperties=$title" +
            ", UserApiClientshippingAddresses2=$subtitle, isValidPerfMetric=$code, ProtoBufTypeBuilder=$weight" +
            ", SeparatorsKtinsertEventSeparatorsseparatorState1=$createdAt, ChannelKtcollect1=$memo" +
            ", setIconSize=$isDefault, unshareCollision=$updatedAt, isCompatVectorFromResourcesEnabled=$colorHex)"
}
