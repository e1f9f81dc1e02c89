/*
 * A Gson-mapped notice that can also be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: id, title,
 * noticeType, url, frequencyText.
 */
package com.torlavia.stockplus.core.model.notice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Notice(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("notice_type") val noticeType: String,
    @field:SerializedName("url") val url: String,
    @field:SerializedName("frequency_text") val frequencyText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(noticeType)
        parcel.writeString(url)
        parcel.writeString(frequencyText)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val TYPE_POPUP = "popup"
        const val TYPE_FULLSCREEN = "fullscreen"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Notice> {
            // Each readString is forced non-null with !!, so a parcel holding a null string throws
            // here.
            override fun createFromParcel(parcel: Parcel): Notice {
                return Notice(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
