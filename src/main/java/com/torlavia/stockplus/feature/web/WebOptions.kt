package com.torlavia.stockplus.feature.web

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.feature.web.type.WebServiceType

data class WebOptions(
    val url: String = "",
    val showToolbar: Boolean = true,
    val showProgress: Boolean = false,
    val isPopup: Boolean = false,
    val isFullScreen: Boolean = false,
    val showTitle: Boolean = true,
    val isCustomInfoUpdated: Boolean = false,
    val tabIndex: Int = 0,
    val showIcon: Boolean = false,
    val serviceType: WebServiceType = WebServiceType.NORMAL,
    val canUnshare: Boolean = true,
    val refreshable: Boolean = false,
    val isTestMode: Boolean = false,
    val isChatGptMode: Boolean = false,
    /** The page title shown before the page sets its own; null shows none. */
    val title: String? = null,
    /** The page's content height in px when the host sizes the web view to it; 0 lets it fill. */
    val contentHeight: Int = 0,
    /** The window resizes for the keyboard while the page shows. */
    val adjustResize: Boolean = false,
    /** The page sits in a plain view layout rather than in a Compose host. */
    val useViewLayout: Boolean = true,
) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them; any reorder shifts every
     * later value. A null url or an unknown serviceType name throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        WebServiceType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            // Booleans travel as 1 or 0, since the constructor reads any nonzero int as true.
            writeInt(if (showToolbar) 1 else 0)
            writeInt(if (showProgress) 1 else 0)
            writeInt(if (isPopup) 1 else 0)
            writeInt(if (isFullScreen) 1 else 0)
            writeInt(if (showTitle) 1 else 0)
            writeInt(if (isCustomInfoUpdated) 1 else 0)
            writeInt(tabIndex)
            writeInt(if (showIcon) 1 else 0)
            // The enum goes by name, so renaming a WebServiceType constant breaks restoring
            // parcels written under the old name.
            writeString(serviceType.name)
            writeInt(if (canUnshare) 1 else 0)
            writeInt(if (refreshable) 1 else 0)
            writeInt(if (isTestMode) 1 else 0)
            writeInt(if (isChatGptMode) 1 else 0)
            writeString(title)
            writeInt(contentHeight)
            writeInt(if (adjustResize) 1 else 0)
            writeInt(if (useViewLayout) 1 else 0)
        }
    }

    /**
     * A page embedded in another screen's layout: no toolbar or title of its own, and the page
     * sits in a plain view layout.
     */
    constructor(isEmbedded: Boolean) : this(
        showToolbar = !isEmbedded,
        showTitle = !isEmbedded,
        useViewLayout = true,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<WebOptions> {
        override fun createFromParcel(parcel: Parcel): WebOptions = WebOptions(parcel)
        override fun newArray(size: Int): Array<WebOptions?> = arrayOfNulls(size)
    }
}
