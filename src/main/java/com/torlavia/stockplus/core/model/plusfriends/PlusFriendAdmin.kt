/*
 * Wraps only the admin's name, tagged by FieldName with key name.
 */
package com.torlavia.stockplus.core.model.plusfriends

import o.FieldName

data class PlusFriendAdmin(
    @field:FieldName("name")
    val name: String,
)
