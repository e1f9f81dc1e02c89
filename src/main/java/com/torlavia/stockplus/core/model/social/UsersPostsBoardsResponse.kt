/*
 * Wraps a list of AssetComponent items in a nested Data object.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ProtoField

data class UsersPostsBoardsResponse(
    @field:ProtoField("data")
    val data: Data,
) {
    /**
     * The list is non-null but may be empty.
     */
    data class Data(
        @field:ProtoField("assetComponents")
        val assetComponents: List<AssetComponent>,
    )
}
