/*
 * Gson model for a signal-subscription reply, carrying one Signal on top of the inherited
 * BaseResponse fields.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.alarm.Signal
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class SignalsSubscriptionResponse(

    @SerializedName("signal")
    var signal: Signal

) : BaseResponse()
