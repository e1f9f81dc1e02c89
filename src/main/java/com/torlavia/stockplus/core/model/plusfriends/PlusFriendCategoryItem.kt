/*
 * Category id and name with two separate item lists, untagged by FieldName.
 */
package com.torlavia.stockplus.core.model.plusfriends

data class PlusFriendCategoryItem(
    val id: Long,
    val name: String,
    val featuredFriends: List<PlusFriendItem>,
    val plusFriends: List<PlusFriendItem>,
)
