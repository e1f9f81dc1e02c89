package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.alarm.Signal
import com.torlavia.stockplus.core.model.response.BaseResponse
import o.mergeTransportInfo

/**
 * Wraps a single Signal; the annotation maps the property to the wire field "signal".
 */
data class SignalsSubscriptionResponse(

    @mergeTransportInfo(ProtoBufTypeBuilder = "signal")
    var signal: Signal

) : BaseResponse()
