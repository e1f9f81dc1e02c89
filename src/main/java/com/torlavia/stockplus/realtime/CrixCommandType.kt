/*
 * Tags each command with a one-byte type code; 0x04 is skipped.
 */
package com.torlavia.stockplus.realtime

enum class CrixCommandType(val typeByte: Byte) {
    recentCrix(0x01),

    crixTrade(0x02),

    crixOrderbook(0x03),

    shortRecentCrix(0x05),

    crixEvent(0x06);
}
