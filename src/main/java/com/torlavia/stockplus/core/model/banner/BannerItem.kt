/*
 * A single banner with a title, scheme, image URL, description, id and weight. It exposes the
 * weight through Weighted and is parcelled by hand. Writing and reading follow the same order:
 * four strings, then id, then weight.
 */
package com.torlavia.stockplus.core.model.banner

import android.os.Parcel
import android.os.Parcelable
import o.JsonKey
import o.WeightedItem as Weighted

data class BannerItem(
    @field:JsonKey("title")
    val title: String,
    @field:JsonKey("scheme")
    val scheme: String,
    @field:JsonKey("image_url")
    val imageUrl: String,
    @field:JsonKey("desc")
    val desc: String,
    @field:JsonKey("id")
    val id: Int,
    @field:JsonKey("weight")
    val bannerWeight: Float
) : Weighted, Parcelable {
    /**
     * Returns bannerWeight as the weight that Weighted requires.
     */
    override fun getWeight(): Float = bannerWeight

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(scheme)
        parcel.writeString(imageUrl)
        parcel.writeString(desc)
        parcel.writeInt(id)
        parcel.writeFloat(bannerWeight)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerItem> = BannerItemCreator()
    }


    class BannerItemCreator : Parcelable.Creator<BannerItem> {
        override fun newArray(size: Int): Array<BannerItem?> = arrayOfNulls(size)

        /**
         * Each string slot is asserted non-null because all four fields are non-null String. A
         * null read from the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BannerItem {
            return BannerItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat()
            )
        }
    }
}
