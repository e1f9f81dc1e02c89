/*
 * Holds the post and ranking push flags; the ranking flag is nullable and defaults to null.
 */
package com.torlavia.stockplus.core.model.follow

import o.FieldName

data class NotificationConfig(
    @FieldName("posts_push_activated")
    val postsPushActivated: Boolean,
    @FieldName("ranking_push_activated")
    val rankingPushActivated: Boolean? = null
)
