/*
 * Wraps a list of Signal objects and, unlike the others, skips BaseResponse.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.alarm.Signal
import o.JsonName as ResponseField

data class SignalsResponse(@ResponseField(name = "signals") val signals: List<Signal>)
