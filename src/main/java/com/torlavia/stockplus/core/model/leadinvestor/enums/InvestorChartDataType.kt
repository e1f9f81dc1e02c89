/*
 * Enum of the two chart data modes, each carrying a Korean label. It parcels itself by writing
 * only its constant name and restores the constant with valueOf.
 */
package com.torlavia.stockplus.core.model.leadinvestor.enums

import android.os.Parcel
import android.os.Parcelable

enum class InvestorChartDataType(
    val text: String,
) : Parcelable {
    CUMULATIVE("누적순매수"),
    DAILY("당일순매수");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorChartDataType> = object : Parcelable.Creator<InvestorChartDataType> {
            override fun createFromParcel(parcel: Parcel): InvestorChartDataType {
                // A missing string fails at the non-null assertion, and a name that matches no
                // constant makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InvestorChartDataType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Labels follow declaration order, so index 0 is CUMULATIVE and index 1 is DAILY.
         */
        fun texts() = entries.map { it.text }

        /** The same labels under the name the investor screen's chips read. */
        fun labels() = texts()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0
}
