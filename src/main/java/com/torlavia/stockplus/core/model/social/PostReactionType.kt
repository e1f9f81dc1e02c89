/*
 * Enumerates post reaction types, each carrying its text in value.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField

enum class PostReactionType(val value: String) {
    @ApiField("LIKE") LIKE("LIKE"),
    @ApiField("DISLIKE") DISLIKE("DISLIKE"),
    /**
     * UNKNOWN has no field annotation, unlike LIKE and DISLIKE.
     */
    UNKNOWN("UNKNOWN"),
}
