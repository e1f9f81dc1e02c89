/*
 * Pairs a code string with an integer pattern length, and both are marked for Gson exposure.
 */
package com.torlavia.stockplus.model.response

import com.google.gson.annotations.Expose as Exported
import o.JsonName as ServerField

data class Data(
    @ServerField("code")
    @Exported
    val code: String,
    @ServerField("pattern_length")
    @Exported
    val patternLength: Int,
)
