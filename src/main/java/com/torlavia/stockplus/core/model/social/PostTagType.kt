/*
 * Enumerates tag types that PostTagEntity resolves from its type text.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField

/**
 * PostTagEntity matches by constant name rather than value; here each value equals its name, e.g.
 * OUTERLINK.
 */
enum class PostTagType(val value: String) {
    @ApiField("MENTION") MENTION("MENTION"),
    @ApiField("STOCK") STOCK("STOCK"),
    @ApiField("INDEX") INDEX("INDEX"),
    @ApiField("FOREX") FOREX("FOREX"),
    @ApiField("FUTURE") FUTURE("FUTURE"),
    @ApiField("SCHEME") SCHEME("SCHEME"),
    @ApiField("OUTERLINK") OUTERLINK("OUTERLINK"),
    @ApiField("UNKNOWN") UNKNOWN("UNKNOWN")
}
