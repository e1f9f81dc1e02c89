/*
 * Groups screen entries with a URL and text-display settings; each field carries its serialized
 * key and defaults to empty or false.
 */
package com.torlavia.stockplus.core.model.remoteconfig

import o.JsonName as SerializedKey

data class EntryChatGpt(
    @JvmField
    @field:SerializedKey(name = "screen")
    var screen: List<ChatGptScreen> = emptyList(),

    @JvmField
    @field:SerializedKey(name = "url")
    var url: String = "",

    @JvmField
    @field:SerializedKey(name = "text_show")
    var isTextShow: Boolean = false,

    @JvmField
    @field:SerializedKey(name = "text")
    var text: String = ""
)
