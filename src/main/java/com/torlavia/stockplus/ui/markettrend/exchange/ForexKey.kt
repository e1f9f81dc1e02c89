/*
 * Pairs a non-null base string with an optional quote string as a Parcelable value whose equality,
 * hash and parcel round-trip all go field by field. writeToParcel and createFromParcel must keep
 * the same order, base first and then quote.
 */
package com.torlavia.stockplus.ui.markettrend.exchange

import android.os.Parcel
import android.os.Parcelable

data class ForexKey(
    val base: String,
    internal val quote: String?
) : Parcelable {

    /** The list marker of the row this key belongs to ("top10", "top20", "last"), or null. */
    val kind: String? get() = quote

    override fun toString(): String = "ForexKey(isValidPerfMetric=$base, findIgnoreUnknownProperties=$quote)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForexKey) return false

        if (base != other.base) return false
        if (quote != other.quote) return false

        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // A null quote adds 0 to the hash, so two keys with the same base and a null quote hash
        // and compare equal.
        result = 31 * result + (quote?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base)
        parcel.writeString(quote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForexKey> {
        override fun createFromParcel(parcel: Parcel): ForexKey {
            // The !! means a parcel whose first string is null throws here, while a null quote is
            // restored as null.
            return ForexKey(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ForexKey?> {
            return arrayOfNulls(size)
        }
    }
}
