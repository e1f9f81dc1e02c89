/*
 * Holds a chart's style and interval as two Ints and writes them to an Android Parcel so the pair
 * can be passed between components.
 */
package com.torlavia.stockplus.core.model.chart

import android.os.Parcel
import android.os.Parcelable

data class ChartStyleData(
    val style: Int,
    val interval: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters here because createFromParcel reads the two Ints back positionally: style
     * first, then interval.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(style)
        parcel.writeInt(interval)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartStyleData> = object : Parcelable.Creator<ChartStyleData> {
            override fun createFromParcel(parcel: Parcel): ChartStyleData {
                return ChartStyleData(parcel.readInt(), parcel.readInt())
            }
            override fun newArray(size: Int): Array<ChartStyleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
