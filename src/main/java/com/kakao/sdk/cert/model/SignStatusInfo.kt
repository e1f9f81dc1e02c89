/*
 * Carries a signature transaction's status through a Parcel, writing and reading txId and three
 * optional dates in one fixed order.
 */
package com.kakao.sdk.cert.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * 전자서명 상태정보
 */
data class SignStatusInfo(
    val txId: String,
    val requestedAt: Date?,
    val requestExpiredAt: Date?,
    val signedAt: Date?
) : Parcelable {
    /**
     * Dates go through writeSerializable so null timestamps survive; reordering these writes would
     * break createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(txId)
            writeSerializable(requestedAt)
            writeSerializable(requestExpiredAt)
            writeSerializable(signedAt)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SignStatusInfo> {
        /**
         * Reads in the exact write order; a null txId fails with NullPointerException from !!.
         */
        override fun createFromParcel(parcel: Parcel): SignStatusInfo {
            return with(parcel) {
                SignStatusInfo(
                    txId = readString()!!,
                    requestedAt = readSerializable() as Date?,
                    requestExpiredAt = readSerializable() as Date?,
                    signedAt = readSerializable() as Date?
                )
            }
        }

        override fun newArray(size: Int): Array<SignStatusInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SignStatusInfo> = Creator()
    }
}
