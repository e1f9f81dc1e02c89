/*
 * Holds one entry's fields, filled by Gson from snake_case JSON keys, and carries them between
 * Android components as a Parcelable. writeToParcel writes all seventeen fields in declaration
 * order, and CREATOR.createFromParcel reads them back in exactly that order. A Parcel stores no
 * field names, so adding, removing or reordering a field means changing both methods together.
 */
package com.torlavia.stockplus.core.model.plusfriends

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlusFriendItem(
    @field:SerializedName("name")
    @JvmField var name: String,

    @field:SerializedName("service_id")
    @JvmField var serviceId: String,

    @field:SerializedName("description")
    @JvmField var description: String,

    @field:SerializedName("get_stocks_url")
    @JvmField var getStocksUrl: String,

    @field:SerializedName("home_url")
    @JvmField var homeUrl: String,

    @field:SerializedName("home_enabled")
    @JvmField var isHomeEnabled: Boolean,

    @field:SerializedName("featured")
    @JvmField var isFeatured: Boolean,

    @field:SerializedName("children_count")
    @JvmField var childrenCount: Int,

    @field:SerializedName("chat_enabled")
    @JvmField var isChatEnabled: Boolean,

    @field:SerializedName("post_tab_enabled")
    @JvmField var isPostTabEnabled: Boolean,

    @field:SerializedName("message_tab_enabled")
    @JvmField var isMessageTabEnabled: Boolean,

    @field:SerializedName("call_center_number")
    @JvmField var callCenterNumber: String?,

    @field:SerializedName("avatar_url")
    @JvmField var avatarUrl: String,

    @field:SerializedName("cover_url")
    @JvmField var coverUrl: String,

    @field:SerializedName("user_access_token")
    @JvmField var userAccessToken: String?,

    @field:SerializedName("followed")
    @JvmField var isFollowed: Boolean,

    @field:SerializedName("alarm_switch_enabled")
    @JvmField var isAlarmSwitchEnabled: Boolean

) : Parcelable {

    /**
     * Gives every field a blank default: empty strings, false, zero, and null for the two nullable
     * strings. When Gson builds the object through this constructor, any key missing from the JSON
     * keeps its default.
     */
    constructor() : this("", "", "", "", "", false, false, 0, false, false, false, null, "", "", null, false, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(serviceId)
        parcel.writeString(description)
        parcel.writeString(getStocksUrl)
        parcel.writeString(homeUrl)
        // Each Boolean is written as an Int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isHomeEnabled) 1 else 0)
        parcel.writeInt(if (isFeatured) 1 else 0)
        parcel.writeInt(childrenCount)
        parcel.writeInt(if (isChatEnabled) 1 else 0)
        parcel.writeInt(if (isPostTabEnabled) 1 else 0)
        parcel.writeInt(if (isMessageTabEnabled) 1 else 0)
        // writeString accepts null, so the nullable callCenterNumber and userAccessToken
        // round-trip as null.
        parcel.writeString(callCenterNumber)
        parcel.writeString(avatarUrl)
        parcel.writeString(coverUrl)
        parcel.writeString(userAccessToken)
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (isAlarmSwitchEnabled) 1 else 0)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlusFriendItem> {
            override fun createFromParcel(parcel: Parcel): PlusFriendItem {
                // The `!!` throws NullPointerException if a non-null field arrives as null. This
                // happens if the parcel holds a null there or if the read order drifts from the
                // write order.
                val name = parcel.readString()!!
                val serviceId = parcel.readString()!!
                val description = parcel.readString()!!
                val getStocksUrl = parcel.readString()!!
                val homeUrl = parcel.readString()!!
                val isHomeEnabled = parcel.readInt() != 0
                val isFeatured = parcel.readInt() != 0
                val childrenCount = parcel.readInt()
                val isChatEnabled = parcel.readInt() != 0
                val isPostTabEnabled = parcel.readInt() != 0
                val isMessageTabEnabled = parcel.readInt() != 0
                // No `!!` here because this field is nullable; the same applies to
                // userAccessToken.
                val callCenterNumber = parcel.readString()
                val avatarUrl = parcel.readString()!!
                val coverUrl = parcel.readString()!!
                val userAccessToken = parcel.readString()
                val isFollowed = parcel.readInt() != 0
                val isAlarmSwitchEnabled = parcel.readInt() != 0
                return PlusFriendItem(name, serviceId, description, getStocksUrl, homeUrl, isHomeEnabled, isFeatured,
                    childrenCount, isChatEnabled, isPostTabEnabled, isMessageTabEnabled, callCenterNumber, avatarUrl, coverUrl, userAccessToken,
                    isFollowed, isAlarmSwitchEnabled)
            }

            // Returns an array of the requested size with every slot null, which the platform
            // fills when unparcelling arrays.
            override fun newArray(size: Int): Array<PlusFriendItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
