/*
 * Moves a short code, a trading flag and a target price through a Bundle as a Parcelable under one
 * fixed key, set by putPushDataIntoBundle, read by extractFromBundle and removed by clearPushData.
 * writeToParcel and PushDataCreator must keep one field order, string, int, double, or read values
 * shift.
 */
package com.torlavia.stockplus.model.data.push

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class PushData(
    val shortCode: String?,
    val isShouldStartTrading: Boolean = false,
    val targetPrice: Double = 0.0
) : Parcelable {

    fun putPushDataIntoBundle(bundle: Bundle) {
        bundle.putParcelable(PUSH_DATA_INTENT_KEY, this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortCode)
        // The Boolean travels as an int, 1 for true and 0 for false; on reading, any nonzero value
        // gives true.
        parcel.writeInt(if (isShouldStartTrading) 1 else 0)
        parcel.writeDouble(targetPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val PUSH_DATA_INTENT_KEY = "PUSH_DATA_INTENT_KEY"

        fun clearPushData(bundle: Bundle) {
            bundle.remove(PUSH_DATA_INTENT_KEY)
        }

        /**
         * Yields null when nothing is stored under the key; from TIRAMISU the typed lookup is
         * used, below it a generic read with as? casting.
         */
        fun extractFromBundle(bundle: Bundle) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(PUSH_DATA_INTENT_KEY, PushData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(PUSH_DATA_INTENT_KEY) as? PushData
            }

        @JvmField
        val CREATOR: Parcelable.Creator<PushData> = PushDataCreator()
    }

    class PushDataCreator : Parcelable.Creator<PushData> {
        override fun createFromParcel(parcel: Parcel) = PushData(
            shortCode = parcel.readString(),
            isShouldStartTrading = parcel.readInt() != 0,
            targetPrice = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PushData?> {
            return arrayOfNulls(size)
        }
    }
}
