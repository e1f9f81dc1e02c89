/*
 * Maps one membership record from JSON by field name, keeping dates and timestamps as unparsed
 * strings.
 */
package com.torlavia.stockplus.model.data.user

import com.torlavia.stockplus.ui.userlevel.UserLevel
import o.JsonField

/**
 * Only the guaranty level, reason and end may be null; the level, timestamps and both flags are
 * non-null.
 */
data class Membership(
    @JsonField(name = "date")
    val date: String,
    @JsonField(name = "level")
    val level: UserLevel,
    @JsonField(name = "guaranty")
    val guaranty: UserLevel?,
    @JsonField(name = "guaranty_reason")
    val guarantyReason: String?,
    @JsonField(name = "guaranty_until")
    val guarantyUntil: String?,
    @JsonField(name = "created_at")
    val createdAt: String,
    @JsonField(name = "updated_at")
    val updatedAt: String,
    @JsonField(name = "is_welcome")
    val isWelcome: Boolean,
    @JsonField(name = "mission_enabled")
    val isMissionEnabled: Boolean
)
