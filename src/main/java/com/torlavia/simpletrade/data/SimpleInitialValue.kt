package com.torlavia.simpletrade.data

import android.os.Parcel
import android.os.Parcelable
import common.InitialValueType

/** The value a domestic simple order opens with: a whole price and whether it counts shares or money. */
class SimpleInitialValue(val price: Long, val unit: InitialValueType) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(price)
        dest.writeString(unit.name)
    }

    companion object CREATOR : Parcelable.Creator<SimpleInitialValue> {
        override fun createFromParcel(parcel: Parcel): SimpleInitialValue =
            SimpleInitialValue(parcel.readLong(), InitialValueType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<SimpleInitialValue?> = arrayOfNulls(size)
    }
}
