/*
 * Holds one crix master record, filled from JSON through the SerializedName keys, and passes it
 * between Android components as a Parcelable. As a MasterItem of type Crix, it uses code as both
 * symbol and code and the Korean name as the display name. writeToParcel and CREATOR must handle
 * the same fields in the same order. searchCho is outside the constructor and is not parcelled, so
 * it comes back null after a round trip.
 */
package com.torlavia.stockplus.core.database.asset.entity

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.core.model.master.AssetType
import com.google.gson.annotations.SerializedName
import common.MasterItem

data class CrixMasterEntity(
        @SerializedName("code")
        var code: String,

        @SerializedName("koreanName")
        var koreanName: String,

        @SerializedName("englishName")
        var englishName: String,

        @SerializedName("pair")
        var pair: String,

        @SerializedName("baseCurrencyCode")
        var baseCurrencyCode: String,

        @SerializedName("quoteCurrencyCode")
        var quoteCurrencyCode: String,

        @SerializedName("baseCurrencyDecimalPlace")
        var baseCurrencyDecimalPlace: Int,

        @SerializedName("quoteCurrencyDecimalPlace")
        var quoteCurrencyDecimalPlace: Int,

        @SerializedName("exchange")
        var exchange: String?,

        @SerializedName("isTradingSuspended")
        var isTradingSuspended: Boolean,

        @SerializedName("marketState")
        var marketState: String,

        @SerializedName("tradeStatus")
        var tradeStatus: String,

        @SerializedName("listingDate")
        var listingDate: String?,

        var representative: String?

) : MasterItem, Parcelable {

    /**
     * No-argument constructor: non-null strings become "", both decimal places 0 and
     * isTradingSuspended false, while exchange, listingDate and representative are null.
     */
    constructor() : this("", "", "", "", "", "", 0,
            0, null, false, "", "", null, null)

    /** The name's initial consonants for the search (the table's searchCho column); not part of the JSON. */
    var searchCho: String? = null

    override fun assetType(): AssetType = AssetType.Crix
    override fun masterSymbol(): String = code
    override fun masterCode(): String = code // fixme code 가 맞나?
    override fun masterName(): String = koreanName
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(koreanName)
        parcel.writeString(englishName)
        parcel.writeString(pair)
        parcel.writeString(baseCurrencyCode)
        parcel.writeString(quoteCurrencyCode)
        parcel.writeInt(baseCurrencyDecimalPlace)
        parcel.writeInt(quoteCurrencyDecimalPlace)
        parcel.writeString(exchange)
        // The flag is written as the int 1 or 0, and createFromParcel reads any non-zero int back
        // as true.
        parcel.writeInt(if (isTradingSuspended) 1 else 0)
        parcel.writeString(marketState)
        parcel.writeString(tradeStatus)
        parcel.writeString(listingDate)
        parcel.writeString(representative)
    }

    companion object CREATOR : Parcelable.Creator<CrixMasterEntity> {
        override fun createFromParcel(parcel: Parcel): CrixMasterEntity {
            // Reads fields in the order writeToParcel wrote them. The non-null strings use !!, so
            // a null in one of those slots throws NullPointerException instead of building an
            // entity.
            return CrixMasterEntity(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<CrixMasterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
