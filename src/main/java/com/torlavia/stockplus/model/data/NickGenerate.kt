/*
 * Wraps a single nick string in an immutable data class.
 */
package com.torlavia.stockplus.model.data

import o.FieldName

data class NickGenerate(
    @FieldName("nick")
    val nick: String
) {

}
