/*
 * SocialPlus error body, in which errorCode is non-null and either message may be absent.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName

data class SocialPlusErrorResponse(
    @JsonName("debugMessage") val debugMessage: String?,
    @JsonName("errorMessage") val errorMessage: String?,
    @JsonName("errorCode") val errorCode: String,
)
