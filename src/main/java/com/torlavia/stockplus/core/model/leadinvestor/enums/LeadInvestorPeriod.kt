/*
 * Enum of the four look-back periods, each with a day count and an isFree flag, parcelled by
 * constant name. Display labels are built from the day count, so the list of labels follows
 * declaration order.
 */
package com.torlavia.stockplus.core.model.leadinvestor.enums

import android.os.Parcel
import android.os.Parcelable

enum class LeadInvestorPeriod(
    val period: Int,
    val isFree: Boolean,
) : Parcelable {
    /**
     * isFree is false for the 3- and 20-day periods and true for the 60- and 120-day periods.
     */
    DAYS_3(3, false),
    DAYS_20(20, false),
    DAYS_60(60, true),
    DAYS_120(120, true);

    /**
     * Joins the day count to a Korean suffix, so DAYS_60 gives "60" followed by that suffix.
     */
    val displayText get() = "${period}일"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadInvestorPeriod> = object : Parcelable.Creator<LeadInvestorPeriod> {
            override fun createFromParcel(parcel: Parcel): LeadInvestorPeriod {
                // Throws if the string is null or names no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LeadInvestorPeriod?> {
                return arrayOfNulls(size)
            }
        }

        fun displayTexts() = entries.map { it.displayText }

        /** The same labels under the name the investor screen's chips read. */
        fun labels() = displayTexts()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0
}
