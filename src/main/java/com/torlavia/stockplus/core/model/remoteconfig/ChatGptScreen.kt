/*
 * Describes one screen's visibility flag and name, with each field tagged by its serialized key.
 */
package com.torlavia.stockplus.core.model.remoteconfig

import o.JsonName as SerializedKey

data class ChatGptScreen(
    @JvmField
    @field:SerializedKey(name = "is_show")
    var isShow: Boolean = false,

    @JvmField
    @field:SerializedKey(name = "name")
    var name: String = ""
)
