/*
 * Describes a related asset and keeps its type as a private raw string, exposed only after
 * parsing.
 */
package com.torlavia.stockplus.core.model.follow

import com.torlavia.stockplus.core.model.social.AssetComponentType
import o.FieldName

data class RelatedAssetComponent(
    @FieldName("asset_key")
    val assetKey: String,
    @FieldName("exchange_country")
    val exchangeCountry: String,
    @FieldName("name")
    val name: String,
    @FieldName("type")
    private val _type: String
) {
    /**
     * Parsed anew on every read through readFromName, since nothing is cached.
     */
    val type: AssetComponentType
        get() = AssetComponentType.readFromName(_type)
}
