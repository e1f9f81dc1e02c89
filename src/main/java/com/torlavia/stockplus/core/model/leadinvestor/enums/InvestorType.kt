/*
 * Enum of the two investor views, chart and report, each with a Korean label. It is parcelled by
 * constant name and restored with valueOf.
 */
package com.torlavia.stockplus.core.model.leadinvestor.enums

import android.os.Parcel
import android.os.Parcelable

enum class InvestorType(
    val text: String,
) : Parcelable {
    CHART("수급동향"),
    REPORT("수급진단");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorType> = object : Parcelable.Creator<InvestorType> {
            override fun createFromParcel(parcel: Parcel): InvestorType {
                // Throws if the string is null or names no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InvestorType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Keeps declaration order, so position 0 is CHART.
         */
        fun texts() = entries.map { it.text }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0
}
