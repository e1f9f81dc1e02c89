/*
 * Carries a category, its display name and a count between Android components as a Parcelable:
 * writeToParcel writes the enum name, name and count, and the Parcel constructor reads them back
 * in that same order.
 */
package com.torlavia.stockplus.core.model.news

import android.os.Parcel
import android.os.Parcelable

data class DisclosureCategoryItem(
    val type: DisclosureCategory,
    val name: String,
    val count: Long
) : Parcelable {
    /**
     * Reads must follow the write order; valueOf throws if the stored name matches no entry, and
     * !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        DisclosureCategory.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisclosureCategoryItem> {
        override fun createFromParcel(parcel: Parcel): DisclosureCategoryItem {
            return DisclosureCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<DisclosureCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
