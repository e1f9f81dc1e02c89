/*
 * Enum of the two display units, VOLUME and PRICE, each with a Korean label. It is parcelled by
 * constant name and restored with valueOf.
 */
package com.torlavia.stockplus.core.model.leadinvestor.enums

import android.os.Parcel
import android.os.Parcelable

enum class InvestorUnitType(
    val text: String,
) : Parcelable {
    VOLUME("수량"),
    PRICE("금액");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorUnitType> = object : Parcelable.Creator<InvestorUnitType> {
            override fun createFromParcel(parcel: Parcel): InvestorUnitType {
                // Throws if the string is null or matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InvestorUnitType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Declaration order holds, so VOLUME comes before PRICE.
         */
        fun texts() = entries.map { it.text }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0
}
