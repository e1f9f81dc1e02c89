/*
 * Holds one executed buy or sell entry decoded from JSON by Gson and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel and createFromParcel must handle the
 * seven fields in the same order. The side travels as its enum constant name.
 */
package com.torlavia.stockplus.core.model.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyLog(
    @SerializedName("id")
    val id: Long,
    @SerializedName("side")
    val side: Side,
    @SerializedName("qty_dec")
    val qty: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("executed_at")
    val executedAt: String?,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("created_at")
    val createdAt: String?
) : Parcelable {

    enum class Side {
        BUYING, SELLING
    }

    companion object CREATOR : Parcelable.Creator<BuyLog> {
        override fun createFromParcel(parcel: Parcel): BuyLog {
            // Fields are read back in the exact order writeToParcel wrote them. A side name that
            // is null or is not a Side constant throws here.
            return BuyLog(
                parcel.readLong(),
                Side.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BuyLog?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeLong(id)
            // The side is stored by name, so renaming a constant makes valueOf in createFromParcel
            // fail.
            it.writeString(this.side.name)
            it.writeDouble(this.qty)
            it.writeDouble(this.price)
            it.writeString(this.executedAt)
            it.writeString(this.memo)
            it.writeString(this.createdAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
