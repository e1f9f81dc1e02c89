/*
 * Holds a session's time window and an optional user id.
 */
package com.kakao.sdk.cert.model

import java.util.Date

data class SessionInfo(
    val userId: Long?,
    val sessionStartAt: Date,
    val sessionEndAt: Date
)
