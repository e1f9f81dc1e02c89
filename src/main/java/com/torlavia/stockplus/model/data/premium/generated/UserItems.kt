/*
 * Wraps a list of user items and a count under their FieldName keys.
 */
package com.torlavia.stockplus.model.data.premium.generated

import o.FieldName

data class UserItems(
    @FieldName("user_items")
    val userItems: List<UserItem>,
    @FieldName("count")
    val count: Int
)
