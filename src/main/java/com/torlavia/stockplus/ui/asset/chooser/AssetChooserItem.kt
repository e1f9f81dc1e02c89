/*
 * Holds one selectable asset and moves it through a Parcel as four strings, symbol, name, type and
 * memo. They are written and read in that same order, so both sides must change together.
 */
package com.torlavia.stockplus.ui.asset.chooser

import android.os.Parcel
import android.os.Parcelable

data class AssetChooserItem(
    val symbol: String,
    val name: String,
    val type: String,
    val memo: String?
) : Parcelable {

    /** The asset's code, shown under its name; it also tells selected items apart. */
    val code: String get() = symbol
    /**
     * Same value as code, so two items with one symbol share an id.
     */
    val id: String get() = symbol

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(memo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetChooserItem> {
        /**
         * Only memo may come back null; a null symbol, name or type throws.
         */
        override fun createFromParcel(parcel: Parcel): AssetChooserItem {
            return AssetChooserItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssetChooserItem?> {
            return arrayOfNulls(size)
        }
    }
}
