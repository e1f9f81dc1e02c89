package com.torlavia.stockplus.core.model.realtime

/**
 * The order of these values is part of the enum's ordinal, so reordering changes any ordinal-based
 * storage.
 */
enum class StreamType {
    /**
     * [com.torlavia.quot.realtime.front.model.enums.StreamType] 에 대응하는 타입이 없는 값입니다.
     */
    UNKNOWN,
    SNAPSHOT,
    REALTIME;
}
