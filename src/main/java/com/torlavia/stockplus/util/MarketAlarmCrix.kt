/*
 * Pairs a MarketAlarm with a code string and makes the pair Parcelable so it can be passed in an
 * Intent or Bundle. writeToParcel writes the enum's name and then the code, and createFromParcel
 * must read them back in that same order.
 */
package com.torlavia.stockplus.util

import android.os.Parcel
import android.os.Parcelable

data class MarketAlarmCrix(
    val alarm: MarketAlarm,
    val code: String
): Parcelable {

    companion object CREATOR: Parcelable.Creator<MarketAlarmCrix> {
        override fun createFromParcel(parcel: Parcel): MarketAlarmCrix {
            // valueOf throws if the stored name matches no current MarketAlarm constant, and the
            // !! throws if a null string was read.
            val alarmEnum = MarketAlarm.valueOf(parcel.readString()!!)
            return MarketAlarmCrix(alarmEnum, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarketAlarmCrix?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alarm.name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MarketAlarmCrix(isValidPerfMetric=$alarm, findIgnoreUnknownProperties=$code)"
    }
}
