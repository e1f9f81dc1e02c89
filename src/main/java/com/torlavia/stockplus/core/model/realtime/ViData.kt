/*
 * Holds one VI event for a code, with trigger and reopening times and a signal string, built by
 * deserialization or copied from a VI stream model.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.VI

import o.FieldName

data class ViData(
    @field:FieldName(value = "triggeredTime")
    val triggeredTime: String?,
    @field:FieldName(value = "reOpeningTime")
    val reOpeningTime: String?,
    @field:FieldName(value = "viSignal")
    val viSignal: String,
) : RealTimeBaseData() {
    constructor(vi: VI) : this(
        triggeredTime = vi.triggeredTime,
        reOpeningTime = vi.reOpeningTime,
        viSignal = vi.viSignal,
    ) {
        this.code = vi.code
        this.streamType = toStreamType(vi.streamType)
        this.timestamp = vi.timestamp
    }

    /**
     * These are the known viSignal values, but nothing here limits viSignal to them.
     */
    companion object {
        const val SIGNAL_TRIGGERED = "TRIGGERED"
        const val SIGNAL_REOPENED = "REOPENED"
    }
}
