/*
 * Defines how raw realtime bytes in an Okio ByteString are turned into a RealTimeBaseData value.
 */
package com.torlavia.stockplus.core.network.realtime

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import okio.ByteString

interface RealtimeDataParser {

    class ParseException constructor(message: String) : Exception(message)

    @Throws(ParseException::class)
    fun parse(data: ByteString): RealTimeBaseData
}
