/*
 * Holds one Crix coin's master record and exposes it as an AssetInfo whose asset type is fixed and
 * whose symbol is its code. Every constructor parameter has a default, so a record built with
 * fields left out gets empty strings, false, or null. The class also goes through Android Parcels:
 * writeToParcel writes the fields, and the Parcel constructor reads them back in the same order.
 */
package com.torlavia.stockplus.core.database.asset.model

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.core.model.master.AssetType
import o.JsonName as ApiField
import realtime.AssetInfo

/**
 * Crix 자산 마스터 정보
 */
data class CrixMaster(
    @ApiField(name = "code") override val code: String = "",
    @ApiField(name = "koreanName") override val koreanName: String = "",
    @ApiField(name = "englishName") val englishName: String = "",
    @ApiField(name = "pair") val pair: String = "",
    @ApiField(name = "baseCurrencyCode") val baseCurrencyCode: String = "",
    @ApiField(name = "quoteCurrencyCode") val quoteCurrencyCode: String = "",
    @ApiField(name = "isTradingSuspended") val isTradingSuspended: Boolean = false,
    @ApiField(name = "tradeStatus") val tradeStatus: String = "",
    @ApiField(name = "listingDate") val listingDate: String? = null,
    @ApiField(name = "searchCho") val searchCho: String? = null,
) : AssetInfo, Parcelable {

    /**
     * Always Crix, whatever the field values are.
     */
    override val assetType: AssetType
        get() = AssetType.Crix

    /**
     * Mirrors code, so the symbol and the code can never differ.
     */
    override val symbol: String
        get() = code

    /**
     * For example, koreanName "Alpha" and pair "A-KRW" give "Alpha(A-KRW)", and a default-built
     * instance gives "()".
     */
    fun displayName(): String = "${koreanName}(${pair})"

    /** The coin's trade status as the holdings sheet shows it (the server's tradeStatus). */
    val isActive: String
        get() = tradeStatus

    /** The coin's trade status ("DELISTED" once its trading has ended). */
    val status: String
        get() = tradeStatus

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The eight non-null fields
     * use !!, and the last two strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        koreanName = parcel.readString()!!,
        englishName = parcel.readString()!!,
        pair = parcel.readString()!!,
        baseCurrencyCode = parcel.readString()!!,
        quoteCurrencyCode = parcel.readString()!!,
        isTradingSuspended = parcel.readInt() != 0,
        tradeStatus = parcel.readString()!!,
        listingDate = parcel.readString(),
        searchCho = parcel.readString(),
    )

    /**
     * Adding, removing or reordering a write here without the same change in the Parcel
     * constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(koreanName)
        parcel.writeString(englishName)
        parcel.writeString(pair)
        parcel.writeString(baseCurrencyCode)
        parcel.writeString(quoteCurrencyCode)
        // Writes the Boolean as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isTradingSuspended) 1 else 0)
        parcel.writeString(tradeStatus)
        parcel.writeString(listingDate)
        parcel.writeString(searchCho)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the name CREATOR. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<CrixMaster> {
        override fun createFromParcel(parcel: Parcel): CrixMaster {
            return CrixMaster(parcel)
        }

        override fun newArray(size: Int): Array<CrixMaster?> {
            return arrayOfNulls(size)
        }
    }
}
