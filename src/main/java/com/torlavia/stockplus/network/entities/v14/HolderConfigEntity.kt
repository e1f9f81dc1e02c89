/*
 * Carries a Serializable holder configuration keyed by JSON names.
 */
package com.torlavia.stockplus.network.entities.v14

import java.io.Serializable
import o.JsonName

/**
 * Only level is a var, so it can change after construction.
 */
data class HolderConfigEntity(
    @field:JsonName("enable") val enable: Boolean,
    @field:JsonName("level") var level: String,
    @field:JsonName("shorten_code") val shortenCode: String
) : Serializable
