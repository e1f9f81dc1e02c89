/*
 * Models a session response extending BaseResponse, whose Data holds non-null access token,
 * refresh token and sp_uid, plus nullable new-user, creation-time and marketing-agreement fields.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ResponseField

/**
 * Data is var, so the whole payload can be swapped after construction.
 */
data class SessionResponse(
    @ResponseField(name = "data") var data: Data
) : BaseResponse() {

    data class Data(
        @ResponseField(name = "access_token") val accessToken: String,
        @ResponseField(name = "refresh_token") val refreshToken: String,
        @ResponseField(name = "sp_uid") val spUid: String,
        @ResponseField(name = "is_new_user") val isNewUser: Boolean?,
        @ResponseField(name = "created_at") val createdAt: String?,
        @ResponseField(name = "created_at_timestamp") val createdAtTimestamp: Long?,
        @ResponseField(name = "marketing_agreement") val marketingAgreement: Boolean?
    )
}
