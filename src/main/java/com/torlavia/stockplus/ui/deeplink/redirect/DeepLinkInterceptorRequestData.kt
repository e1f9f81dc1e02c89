/*
 * Defines the pre-steps a deep link can request and the events that follow them, as a closed set
 * of variants that can each be passed through an Android Parcel. Each variant writes its own
 * fields in `writeToParcel`, and its `CREATOR` rebuilds it by reading the same values back in the
 * same order. The two singleton variants carry no data but still write and read one int, so every
 * variant's write and read stay in step.
 */
package com.torlavia.stockplus.ui.deeplink.redirect

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.core.model.permission.AppPermission

/**
 * **Deep Link 가로채기**
 *
 * 딥링크 요청 시 자동으로 실행해야하는 사전 작업들과 실행 이후에 발생하는 이벤트들을 정의한다.
 * */
sealed interface DeepLinkInterceptorRequestData : Parcelable {
    /**
     * **종목 담기**
     * @property shortCode 종목 코드
     * @property isGeneralShareholderShortCode 즉시 적용 여부
     */
    data class StockHolder(
        val shortCode: String,
        val isGeneralShareholderShortCode: Boolean,
    ) : DeepLinkInterceptorRequestData {

        /**
         * Returns 0 because no variant holds file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            // The Boolean is stored as 1 or 0. The reader treats any nonzero int as true.
            dest.writeInt(if (isGeneralShareholderShortCode) 1 else 0)
        }

        /**
         * Because the companion is named `CREATOR`, Kotlin emits a static `CREATOR` field on the
         * class, which is the field Android looks up when it rebuilds a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<StockHolder> {
            /**
             * Fields are read in write order: shortCode, then isGeneralShareholderShortCode. The !! holds because shortCode is
             * non-null when written.
             */
            override fun createFromParcel(source: Parcel): StockHolder = StockHolder(
                source.readString()!!,
                source.readInt() != 0,
            )

            /**
             * Returns an array of the requested size filled with nulls, for example three nulls
             * for size 3.
             */
            override fun newArray(size: Int): Array<StockHolder?> = arrayOfNulls(size)
        }
    }

    /**
     * **컨텐츠 보고하기**
     *
     * @property postId null일 수 있다
     * @property replyId null일 수 있다
     * */
    data class Report(
        val postId: Long? = null,
        val replyId: Long? = null,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each id is written as a presence flag, then its value only when it is present. For
            // example, Report(postId = 5, replyId = null) writes 1, 5L, 0.
            dest.writeInt(when (postId) {
                null -> 0
                else -> 1
            })
            postId?.let(dest::writeLong)
            dest.writeInt(when (replyId) {
                null -> 0
                else -> 1
            })
            // A null id writes no long at all, so the length of the parcel depends on which ids
            // are set.
            replyId?.let(dest::writeLong)
        }

        companion object CREATOR : Parcelable.Creator<Report> {
            /**
             * Reads must follow the write order exactly: flag, then value only if the flag is
             * nonzero, postId before replyId.
             */
            override fun createFromParcel(source: Parcel): Report = Report(
                when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },
                when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },
            )

            override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)
        }
    }

    /**
     * **게시물 상세보기**
     *
     * @property postId 게시글 아이디
     * @property isLegacy 예전 형식의 게시글 링크 여부
     * */
    data class Post(
        val postId: Long,
        val isLegacy: Boolean,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout is fixed with no flags: one long, then one int for the Boolean.
            dest.writeLong(postId)
            dest.writeInt(if (isLegacy) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Post> {
            override fun createFromParcel(source: Parcel): Post = Post(
                source.readLong(),
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)
        }
    }

    /**
     * **컨텐츠 형태로 열기 가능한 런타임 권한 요청**
     *
     * @property permission 권한
     * */
    data class RequestRuntimePermission(
        val permission: AppPermission.Runtime,
    ) : DeepLinkInterceptorRequestData {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by constant name. On read, `valueOf` throws
            // IllegalArgumentException if the name matches no `AppPermission.Runtime` constant.
            dest.writeString(permission.name)
        }

        companion object CREATOR : Parcelable.Creator<RequestRuntimePermission> {
            override fun createFromParcel(source: Parcel): RequestRuntimePermission = RequestRuntimePermission(
                AppPermission.Runtime.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<RequestRuntimePermission?> = arrayOfNulls(size)
        }
    }

    /**
     * **투자레벨상승 진입**
     * */
    data object InvestmentLevelEvent : DeepLinkInterceptorRequestData {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton has no state. This int exists only so `createFromParcel` has a value
            // to consume.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentLevelEvent> = object : Parcelable.Creator<InvestmentLevelEvent> {
            override fun createFromParcel(source: Parcel): InvestmentLevelEvent {
                // The placeholder value is read and discarded so that reading advances past
                // exactly what `writeToParcel` wrote.
                source.readInt()
                // Returns the existing singleton rather than a new instance, so identity checks
                // still hold after unparceling.
                return InvestmentLevelEvent
            }

            override fun newArray(size: Int): Array<InvestmentLevelEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * **투자레벨상승 결과**
     * */
    data object InvestmentLevelUpResult : DeepLinkInterceptorRequestData {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This uses the same one-int placeholder scheme as `InvestmentLevelEvent`.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentLevelUpResult> = object : Parcelable.Creator<InvestmentLevelUpResult> {
            override fun createFromParcel(source: Parcel): InvestmentLevelUpResult {
                // The discarded read matches the single int written above. Without it, the read
                // position would fall one int behind the write.
                source.readInt()
                return InvestmentLevelUpResult
            }

            override fun newArray(size: Int): Array<InvestmentLevelUpResult?> = arrayOfNulls(size)
        }
    }
}
