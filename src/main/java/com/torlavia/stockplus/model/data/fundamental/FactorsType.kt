/*
 * Describes one fundamental factor for display, read from JSON through Gson's serialized names and
 * passed between Android components as a Parcelable. writeToParcel writes the seven fields in
 * declaration order and CREATOR reads them back in that same order, so the two must stay aligned.
 */
package com.torlavia.stockplus.model.data.fundamental

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FactorsType(
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("readableName")
    val readableName: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("isComparable")
    val isComparable: Boolean,
    @SerializedName("scaleMin")
    val scaleMin: Double,
    @SerializedName("scaleMax")
    val scaleMax: Double
) : Parcelable {

    companion object {
        const val SECTOR_LEADING_STRENGTH = "SECTOR_LEADING_STRENGTH"

        @JvmField
        val CREATOR: Parcelable.Creator<FactorsType> =
            object : Parcelable.Creator<FactorsType> {
                // Reads fields in exactly the order writeToParcel wrote them; the non-null
                // assertions throw if any string was written as null.
                override fun createFromParcel(parcel: Parcel): FactorsType {
                    return FactorsType(
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readDouble(), parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<FactorsType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(readableName)
        parcel.writeString(unit)
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isComparable) 1 else 0)
        parcel.writeDouble(scaleMin)
        parcel.writeDouble(scaleMax)
    }

    override fun describeContents(): Int = 0
}
