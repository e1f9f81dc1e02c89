/*
 * Carries a named custom entry with its tag list through a Parcel. The name is written before the
 * tags, and the companion reads them back in that same order.
 */
package com.torlavia.stockplus.ui.asset.chooser

import android.os.Parcel
import android.os.Parcelable

data class AssetChooserCustomItem(
    val name: String,
    val tags: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetChooserCustomItem> {
        /**
         * A null name or tag list read back throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AssetChooserCustomItem {
            return AssetChooserCustomItem(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AssetChooserCustomItem?> {
            return arrayOfNulls(size)
        }
    }
}
