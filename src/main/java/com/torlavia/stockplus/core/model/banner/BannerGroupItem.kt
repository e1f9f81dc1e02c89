/*
 * Banner group that holds its banners and display size, and is made Parcelable by hand.
 * writeToParcel and BannerGroupItemCreator.createFromParcel must move the fields in the same
 * order: position, banner count, each banner through BannerItem's own parcel code, then width,
 * height and rotation period. Any change on one side needs the same change on the other, or later
 * reads pick up the wrong values.
 */
package com.torlavia.stockplus.core.model.banner

import android.os.Parcel
import android.os.Parcelable
import o.JsonKey

data class BannerGroupItem(
    @field:JsonKey("position")
    val position: Int,
    @field:JsonKey("banners")
    val bannerList: List<BannerItem>,
    @field:JsonKey("width")
    val width: Int,
    @field:JsonKey("height")
    val height: Int,
    @field:JsonKey("rotation_period")
    val rotationPeriod: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        // The count goes ahead of the banners so the reader knows how many BannerItem records
        // follow. An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(bannerList.size)
        bannerList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(rotationPeriod)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerGroupItem> = BannerGroupItemCreator()
    }

    class BannerGroupItemCreator : Parcelable.Creator<BannerGroupItem> {
        override fun createFromParcel(parcel: Parcel): BannerGroupItem {
            val position = parcel.readInt()
            val bannerListSize = parcel.readInt()
            // Reads exactly bannerListSize banners in a row. For example, a count of 3 reads three
            // BannerItem records before width is read.
            val bannerList = (0 until bannerListSize).map {
                BannerItem.CREATOR.createFromParcel(parcel)
            }
            val width = parcel.readInt()
            val height = parcel.readInt()
            val rotationPeriod = parcel.readInt()
            return BannerGroupItem(position, bannerList, width, height, rotationPeriod)
        }

        override fun newArray(size: Int): Array<BannerGroupItem?> = arrayOfNulls(size)
    }
}
